package com.sqwan.msdk;

import android.content.Context;
import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

import java.util.UUID;

/** Stand-in for the 37wan SDK: one local account signs in (changeAccount another); payment fails unless a test's own call to answerPay(true) says otherwise. */
public class SQwanCore {
	public static final String LOCAL_USER = "37wan-local-1";
	private static final SQwanCore instance = new SQwanCore();
	private static boolean pays;

	public static SQwanCore getInstance() {
		return instance;
	}

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	private static Bundle token(String user) {
		Bundle result = new Bundle();
		result.putString("token", user + "|" + UUID.randomUUID());
		return result;
	}

	public void init(Context context, String appKey, SQResultListener listener) {
		listener.onSuccess(new Bundle());
	}

	/**
	 * Answers before returning, without the 37wan login screen.
	 */
	public void login(Context context, SQResultListener listener) {
		listener.onSuccess(token(LOCAL_USER));
	}

	public void changeAccount(Context context, SQResultListener listener) {
		listener.onSuccess(token(LOCAL_USER + "-b"));
	}

	public void logout(Context context, SQResultListener listener) {
		listener.onSuccess(new Bundle());
	}

	public void pay(Context context, String orderId, String productName, int price, String extra, SQResultListener listener) {
		if (pays) {
			listener.onSuccess(new Bundle());
		} else {
			listener.onFailture(1, "not paid");
		}
	}
}
