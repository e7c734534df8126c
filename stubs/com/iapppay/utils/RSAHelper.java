package com.iapppay.utils;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/** Stand-in for iAppPay's signature helper: MD5withRSA over UTF-8, keys and signatures in Base64. */
public class RSAHelper {
	public static boolean verify(String content, String publicKey, String sign) {
		try {
			Signature signature = Signature.getInstance("MD5withRSA");
			signature.initVerify(KeyFactory.getInstance("RSA")
					.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
			signature.update(content.getBytes("UTF-8"));
			return signature.verify(Base64.getDecoder().decode(sign));
		} catch (Exception e) {
			return false;
		}
	}

	public static String signForPKCS1(String content, String privateKey) {
		try {
			Signature signature = Signature.getInstance("MD5withRSA");
			signature.initSign(KeyFactory.getInstance("RSA")
					.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
			signature.update(content.getBytes("UTF-8"));
			return Base64.getEncoder().encodeToString(signature.sign());
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot sign with this key", e);
		}
	}
}
