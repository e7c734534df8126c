/*
 * Encrypts and decrypts byte arrays with DES. Keys are passed as Base64 strings and ciphertext as
 * Base64 bytes. toDesKey turns the decoded key bytes into a SecretKey for both directions, so the
 * output of encrypt can go unchanged into decrypt with the same key string. initKey produces a key
 * string in that form.
 */
package com.lorvaria.platform;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESCoder {

	/** 指定加解密算法为DES */
	public static final String ALGORITHM = "DES";

	/**
	 * DESKeySpec reads the first eight bytes, so a key that decodes to fewer than eight bytes
	 * raises InvalidKeyException.
	 */
	private static Key toDesKey(byte[] key) throws InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException {
		// 实例化DES密钥材料
		DESKeySpec dks = new DESKeySpec(key);
		// 实例化秘密密钥工厂
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
		// 生成秘密密钥
		SecretKey secretKey = keyFactory.generateSecret(dks);
		return secretKey;
	}

	/**
	 * 解密
	 */
	public static byte[] decrypt(byte[] bytes, String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
			NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
		// The input must be Base64 text such as encrypt returns; flag 0 selects the default Base64
		// mode.
		byte[] data = android.util.Base64.decode(bytes, 0);
		Key k = toDesKey(android.util.Base64.decode(key, 0));
		// Only the algorithm is named, so the mode and padding are the provider's defaults and
		// must be the same on both sides.
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.DECRYPT_MODE, k);
		return cipher.doFinal(data);
	}

	/**
	 * 加密
	 */
	public static byte[] encrypt(byte[] data, String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException,
			NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException {
		Key k = toDesKey(android.util.Base64.decode(key, 0));
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, k);
		return android.util.Base64.encode(cipher.doFinal(data), 0);
	}

	/**
	 * 生成密钥
	 */
	public static String initKey() throws NoSuchAlgorithmException {
		return initKey(null);
	}

	/**
	 * 生成密钥
	 */
	public static String initKey(String seed) throws NoSuchAlgorithmException {
		SecureRandom secureRandom = null;

		if (seed != null) {
			// The seed string is Base64-decoded into the seed bytes. A null seed, as passed by
			// initKey(), uses an unseeded generator instead.
			secureRandom = new SecureRandom(android.util.Base64.decode(seed, 0));
		} else {
			secureRandom = new SecureRandom();
		}

		KeyGenerator kg = KeyGenerator.getInstance(ALGORITHM);
		kg.init(secureRandom);

		SecretKey secretKey = kg.generateKey();
		// The generated key is encoded back to Base64 so it can be passed straight in as the key
		// argument of encrypt and decrypt.
		return new String(android.util.Base64.encode(secretKey.getEncoded(), 0));
	}

	public static void test() {
		try {
			String inputStr = "Test String 123 ...";
			System.err.println("原文:\t" + inputStr);

			String key = "YOUR_TEST_DES_KEY";
			System.err.println("密钥:\t" + key);

			byte[] inputData = inputStr.getBytes();
			inputData = DESCoder.encrypt(inputData, key);
			System.err.println("加密后:\t" + new String(inputData));

			byte[] outputData = DESCoder.decrypt(inputData, key);
			String outputStr = new String(outputData);
			System.err.println("解密后:\t" + outputStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
