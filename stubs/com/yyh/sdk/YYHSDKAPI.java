package com.yyh.sdk;

import android.app.Activity;

import java.util.UUID;

/**
 * Stand-in for the Yyh SDK: one local account signs in (switchAccount() is its account screen's
 * switch); payment fails unless a test's own call to answerPay(true) says otherwise, and a paid
 * order is notified to the game's notify URL.
 */
public class YYHSDKAPI {
	public static final String LOCAL_USER = "yyh-local-1";
	private static boolean pays;
	private static CPInfo info;
	private static LoginCallback login;
	private static YYHAccount account;

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	public static void initSDKAPI(Activity activity, CPInfo cpInfo, ApkInstall install) {
		info = cpInfo;
	}

	public static void login(Activity activity, LoginCallback callback) {
		login = callback;
		account = new YYHAccount(LOCAL_USER + "|" + UUID.randomUUID(), LOCAL_USER);
		callback.onLoginSuccess(account);
	}

	public static void switchAccount(String user) {
		YYHAccount old = account;
		account = new YYHAccount(user + "|" + UUID.randomUUID(), user);
		login.onSwitchAccount(old, account);
	}

	public static void startPay(Activity activity, String cpOrderId, int amount, String productName, PayCallback callback) {
		if (pays) {
			standin.Servers.notifyPaid(info.notifyUrl, "app_order_id", cpOrderId);
		}
		callback.onPayResult(pays ? 2001 : 2002, cpOrderId, "" + amount);
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}
}
