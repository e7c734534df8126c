package com.android.huawei.pay.util;

/** Stand-in for Huawei pay's signatures: SHA1withRSA, as standin.Rsa does it. */
public class Rsa {
	public static String sign(String content, String privateKey) {
		try {
			return standin.Rsa.sign("SHA1withRSA", content, privateKey);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public static boolean doCheck(String content, String sign, String publicKey) {
		return standin.Rsa.verify("SHA1withRSA", content, publicKey, sign);
	}
}
