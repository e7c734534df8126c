package com.youku.gamesdk.act;

import android.app.Activity;
import android.content.Context;

import com.youku.gamesdk.data.YKGameUser;
import com.youku.gamesdk.data.YKPayBean;

import java.util.UUID;

/**
 * Stand-in for the Youku game SDK: one local account signs in; payment fails unless a test's own
 * call to answerPay(true) says otherwise; signOutFromFloat() is its float window's sign-out.
 */
public class YKPlatform {
	public static final String LOCAL_USER = "youku-local-1";
	private static boolean pays;
	private static YKCallBackWithContext floatCallback;
	public static boolean signedIn;

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	public static void autoLogin(YKCallBack callback, Context context) {
		signedIn = true;
		callback.onSuccess(new YKGameUser(LOCAL_USER, LOCAL_USER + "|" + UUID.randomUUID()));
	}

	public static void startYKFloat(Context context, YKCallBackWithContext callback) {
		floatCallback = callback;
	}

	public static void signOutFromFloat(Context context) {
		floatCallback.callback(context);
	}

	public static void logout(Context context) {
		signedIn = false;
	}

	public static void doPay(Activity activity, YKPayBean order, YKCallBack callback) {
		if (pays) {
			callback.onSuccess(order);
		} else {
			callback.onFailed("not paid");
		}
	}

	public static void quit(Context context, YKCallBack callback) {
		callback.onSuccess(null);
	}
}
