package com.ss.android.login.sdk;

/** Stand-in for the Toutiao logout callback. */
public interface LogoutCallback {
	void onLogout(boolean done);
}
