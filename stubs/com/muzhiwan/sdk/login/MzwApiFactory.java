package com.muzhiwan.sdk.login;

import android.app.Activity;

import java.util.UUID;

/**
 * Stand-in for the Muzhiwan SDK: one local account signs in; payment fails (0) unless a test's own
 * call to answerPay() says otherwise (1 paid, 3 pending).
 */
public class MzwApiFactory {
	public static final String LOCAL_USER = "mzw-local-1";
	private static final MzwApiFactory instance = new MzwApiFactory();
	private static int payAnswer = 0;

	public static MzwApiFactory getInstance() {
		return instance;
	}

	public static void answerPay(int code) {
		payAnswer = code;
	}

	public void init(Activity activity, int orientation, MzwApiCallback callback) {
		callback.onResult(1, null);
	}

	public void doLogin(Activity activity, MzwApiCallback callback) {
		callback.onResult(1, LOCAL_USER + "|" + UUID.randomUUID());
	}

	/**
	 * Ignores product and price; answers answerPay's code only.
	 */
	public void doPay(Activity activity, String productName, int price, String extra, MzwApiCallback callback) {
		callback.onResult(payAnswer, null);
	}

	public void destroy(Activity activity) {
	}
}
