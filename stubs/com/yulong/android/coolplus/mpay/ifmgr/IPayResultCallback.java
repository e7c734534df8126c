package com.yulong.android.coolplus.mpay.ifmgr;

/** Stand-in for Yulong pay's result callback: 1001 paid, 1003 cancelled, 1004 pending, other failed. */
public interface IPayResultCallback {
	void onPayResult(int resultCode, String signValue, String resultInfo);
}
