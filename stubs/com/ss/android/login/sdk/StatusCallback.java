package com.ss.android.login.sdk;

/** Stand-in for the Toutiao login callback. */
public interface StatusCallback {
	void onSuccess(String userId, String token);

	void onFail(int code, String message);
}
