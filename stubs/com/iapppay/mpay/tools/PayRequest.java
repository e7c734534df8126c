package com.iapppay.mpay.tools;

import com.iapppay.utils.RSAHelper;

/** Stand-in for iAppPay's (mpay) sign check: "transdata=…&sign=…&signtype=RSA" against the key. */
public class PayRequest {
	public static boolean isLegalSign(String signValue, String publicKey) {
		if (signValue == null) {
			return false;
		}
		try {
			int sign = signValue.indexOf("&sign=");
			int type = signValue.indexOf("&signtype=");
			String data = java.net.URLDecoder.decode(signValue.substring(10, sign), "UTF-8");
			String signature = java.net.URLDecoder.decode(signValue.substring(sign + 6, type), "UTF-8");
			return RSAHelper.verify(data, publicKey, signature);
		} catch (Exception e) {
			return false;
		}
	}
}
