package com.wali.g.sdk;

/** Stand-in for the Wali game SDK's login callback: 0 signed in, -12 cancelled, -102 failed. */
public interface OnLoginProcessListener {
	void finishLoginProcess(int code);
}
