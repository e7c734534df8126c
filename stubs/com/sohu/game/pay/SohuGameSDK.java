package com.sohu.game.pay;

import android.app.Activity;

/**
 * Stand-in for the Sohu game SDK: one local account signs in (switchAccount() signs in another, as
 * its account screen does); payment is cancelled unless a test's own call to answerPay() says
 * otherwise; exit is confirmed.
 */
public class SohuGameSDK {
	public static final String LOCAL_UID = "sohu-local-1";
	private static ISDKPayResult.RET_CODE payAnswer = ISDKPayResult.RET_CODE.CANCEL;
	private static ISDKAccountChangeListener accountChange;
	private static String uid;

	public static void answerPay(ISDKPayResult.RET_CODE code) {
		payAnswer = code;
	}

	public static void initialize(Activity activity, ISDKMethodResult.Listener listener) {
		listener.onResult(new ISDKInitializeResult(ISDKInitializeResult.RET_CODE.SUCCESS));
	}

	/**
	 * Answers at once without the Sohu SDK's login screen.
	 */
	public static void login(Activity activity, ISDKMethodResult.Listener listener) {
		uid = LOCAL_UID;
		listener.onResult(new ISDKLoginResult(ISDKLoginResult.RET_CODE.SUCCESS));
	}

	public static String getLoginUid() {
		return uid;
	}

	public static void setAccountChangeListener(ISDKAccountChangeListener listener) {
		accountChange = listener;
	}

	public static void switchAccount(String user) {
		uid = user;
		accountChange.onAccountChangeListener(ISDKAccountChangeListener.RET_CODE.SUCCESS);
	}

	public static void pay(Activity activity, SohuPaymentOrder order, ISDKMethodResult.Listener listener) {
		listener.onResult(new ISDKPayResult(payAnswer));
	}

	public static boolean exit(Activity activity, ISDKMethodResult.Listener listener) {
		listener.onResult(new ISDKExitResult(ISDKExitResult.RET_CODE.SUCCESS));
		return false;
	}

	public static void destory(Activity activity) {
	}
}
