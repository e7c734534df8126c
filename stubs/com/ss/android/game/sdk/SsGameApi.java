package com.ss.android.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ss.android.login.sdk.LogoutCallback;
import com.ss.android.login.sdk.StatusCallback;
import com.ss.android.sdk.pay.PayRequestData;
import com.ss.android.sdk.pay.SSPayCallback;

import java.util.UUID;

/** Stand-in for the Toutiao game SDK: one local account signs in; payment is cancelled unless a test's own call to answerPay() says otherwise. */
public class SsGameApi {
	public static final String LOCAL_USER = "toutiao-local-1";
	private static int payAnswer = 1;

	public static void answerPay(int code) {
		payAnswer = code;
	}

	public static void init(Context context, String clientId, String clientSecret, String payKey) {
	}

	/**
	 * Answers at once; Toutiao's SDK shows a login screen.
	 */
	public static void tryLogin(Activity activity, int mode, StatusCallback callback) {
		callback.onSuccess(LOCAL_USER, UUID.randomUUID().toString());
	}

	public static void tryLogout(LogoutCallback callback, boolean clear) {
		callback.onLogout(true);
	}

	public static void tryPay(Activity activity, PayRequestData order, SSPayCallback callback) {
		callback.onPayResult(payAnswer, payAnswer == 0 ? "paid" : "not paid");
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
