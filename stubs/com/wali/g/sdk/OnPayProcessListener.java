package com.wali.g.sdk;

/** Stand-in for the Wali game SDK's pay callback: 0 paid, -18004 cancelled, -18003 failed. */
public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
