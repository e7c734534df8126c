package com.baidu.gamesdk;

import android.app.Activity;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

/**
 * Stand-in for the Baidu game SDK: one local account signs in; payment answers cancelled (-30)
 * unless a test's own call to answerPay() says otherwise; a paid order is notified to the given URL.
 */
public class BDGameSDK {
	public static final String LOCAL_UID = "bd-local-1";
	private static String uid;
	private static String accessToken;
	private static int payAnswer = -30;
	private static IResponse changeAccount;
	private static IResponse sessionInvalid;
	public static boolean floatViewShown;

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse response) {
		response.onResponse(0, "init", null);
	}

	public static void login(IResponse response) {
		signIn(LOCAL_UID);
		response.onResponse(0, "login", null);
	}

	private static void signIn(String user) {
		uid = user;
		accessToken = UUID.randomUUID().toString();
	}

	public static String getLoginUid() {
		return uid;
	}

	public static String getLoginAccessToken() {
		return accessToken;
	}

	public static void setSuspendWindowChangeAccountListener(IResponse response) {
		changeAccount = response;
	}

	public static void setSessionInvalidListener(IResponse response) {
		sessionInvalid = response;
	}

	/** What the float window does when its user signs in as another account. */
	public static void switchAccount(String user) {
		signIn(user);
		changeAccount.onResponse(0, "change", null);
	}

	/** What the SDK does when the session ends. */
	public static void expireSession() {
		uid = null;
		sessionInvalid.onResponse(0, "session invalid", null);
	}

	public static void showFloatView(Activity activity) {
		floatViewShown = true;
	}

	public static void closeFloatView(Activity activity) {
		floatViewShown = false;
	}

	public static void answerPay(int resultCode) {
		payAnswer = resultCode;
	}

	public static void pay(PayOrderInfo order, String notifyUrl, IResponse response) {
		if (payAnswer == 0) {
			standin.Servers.notifyPaid(notifyUrl, "app_order_id", order.getCooperatorOrderSerial());
		}
		response.onResponse(payAnswer, payAnswer == 0 ? "paid" : "not paid", order);
	}

	public static void destroy() {
		uid = null;
	}
}
