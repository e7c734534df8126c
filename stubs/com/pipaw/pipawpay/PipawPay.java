package com.pipaw.pipawpay;

import android.app.Activity;

import java.util.UUID;

/** Stand-in for the Pipaw SDK: one local account signs in; payment is cancelled unless a test's own call to answerPay() says otherwise. */
public class PipawPay {
	public static final String LOCAL_USER = "pipaw-local-1";
	private static int payAnswer = 1000;

	public static void answerPay(int code) {
		payAnswer = code;
	}

	public static void init(Activity activity, String appId, String appKey) {
	}

	/**
	 * Answers at once, without Pipaw's login screen.
	 */
	public static void login(Activity activity, PipawLoginListener listener) {
		listener.callback(2001, "{\"sid\":\"" + UUID.randomUUID() + "\",\"time\":\"" + System.currentTimeMillis() / 1000
				+ "\",\"username\":\"" + LOCAL_USER + "\"}");
	}

	public static void pay(Activity activity, String orderId, int price, String productName, String extra, PipawPayListener listener) {
		listener.callback(payAnswer, payAnswer == 1001 ? "paid" : "not paid");
	}
}
