package com.ss.android.sdk.pay;

/** Stand-in for Toutiao pay's callback: 0 paid, 1 cancelled, other failed. */
public interface SSPayCallback {
	void onPayResult(int code, String message);
}
