package com.haima.plugin.haima;

import android.app.Activity;
import android.content.Context;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.loginplugin.ZHPayUserInfo;
import com.haima.loginplugin.callback.OnCheckUpdateListener;
import com.haima.loginplugin.callback.OnLoginListener;
import com.haima.payPlugin.callback.OnPayListener;
import com.haima.payPlugin.infos.ZHPayOrderInfo;

import java.util.UUID;

/**
 * Stand-in for the Haima SDK: one local account signs in; payment fails unless a test's own call to
 * answerPay(true) says otherwise; logOut() is its user leaving.
 */
public class HMPay {
	public static final String LOCAL_UDID = "haima-local-1";
	private static boolean pays;
	private static OnLoginListener login;

	public static boolean init(Activity activity, boolean landscape, String appId, OnCheckUpdateListener update, boolean debug, int mode) {
		update.onCheckUpdateSuccess(false, false, true);
		return true;
	}

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	public static void login(Context context, OnLoginListener listener) {
		login = listener;
		ZHPayUserInfo user = new ZHPayUserInfo();
		user.udid = LOCAL_UDID;
		user.loginToken = UUID.randomUUID().toString();
		listener.onLoginSuccess(user);
	}

	public static void logOut() {
		login.onLogOut();
	}

	public static void removeLoginListener(OnLoginListener listener) {
		if (login == listener) {
			login = null;
		}
	}

	/**
	 * Shows no payment screen; the result is only what answerPay last set, whatever the order.
	 */
	public static void pay(ZHPayOrderInfo order, Activity activity, OnPayListener listener) {
		if (pays) {
			listener.onPaySuccess(order);
		} else {
			listener.onPayFailed(order, new ZHErrorInfo(1));
		}
	}

	public static void onPause() {
	}

	public static void onResume(Activity activity) {
	}
}
