package com.iapppay.mpay.ifmgr;

/** Stand-in for iAppPay's (mpay) result callback: 1001 paid, 1003 cancelled, other failed. */
public interface IPayResultCallback {
	void onPayResult(int resultCode, String signValue, String resultInfo);
}
