package com.wali.g.sdk;

import android.app.Activity;

import com.wali.g.sdk.entry.WaAppInfo;

import java.util.UUID;

/**
 * Stand-in for the Wali game SDK: one local account signs in; payment answers cancelled (-18004)
 * unless a test's own call to answerPay() says otherwise.
 */
public class WaCommplatform {
	public static final String LOCAL_UID = "300001";
	private static final WaCommplatform instance = new WaCommplatform();
	private static int payAnswer = -18004;
	WaAppInfo appInfo;
	private String uid;
	private String session;

	public static WaCommplatform getInstance() {
		return instance;
	}

	public static void answerPay(int code) {
		payAnswer = code;
	}

	public void waLogin(Activity activity, OnLoginProcessListener listener) {
		uid = LOCAL_UID;
		session = UUID.randomUUID().toString();
		listener.finishLoginProcess(0);
	}

	public String getLoginUid() {
		return uid;
	}

	public String getSessionId() {
		return session;
	}

	public void waUniPay(Activity activity, String cpOrderId, int amount, String cpUserInfo, OnPayProcessListener listener) {
		listener.finishPayProcess(payAnswer);
	}
}
