package com.iapppay.utils;

/** Stand-in for iAppPay's signature helper: MD5withRSA, as standin.Rsa does it. */
public class RSAHelper {
	public static boolean verify(String content, String publicKey, String sign) {
		return standin.Rsa.verify("MD5withRSA", content, publicKey, sign);
	}

	public static String signForPKCS1(String content, String privateKey) {
		return standin.Rsa.sign("MD5withRSA", content, privateKey);
	}
}
