package com.yulong.android.coolplus.mpay.tools;

/** Stand-in for Yulong pay's sign check, the same check as iAppPay's. */
public class PayRequest {
	public static boolean isLegalSign(String signValue, String publicKey) {
		return com.iapppay.mpay.tools.PayRequest.isLegalSign(signValue, publicKey);
	}
}
