package com.stargame.sdk;

import android.content.Context;

import com.stargame.pay.bean.StarGameOrder;
import com.stargame.sdk.bean.Account;
import com.stargame.sdk.floatwindow.AbstractFloatView;

import java.util.UUID;

/**
 * Stand-in for the StarGame SDK: one local account signs in (1); payment fails (3) unless a test's
 * own call to answerPay(true) says otherwise (2); logging out reports 5.
 */
public class StarGamePlatform {
	public static final String LOCAL_USER = "stargame-local-1";
	private static final StarGamePlatform instance = new StarGamePlatform();
	private static boolean pays;
	private Account account;
	private OnLoginListener login;
	public boolean floatShown;

	public interface OnLoginListener {
		void finishLoginProgress(int code);
	}

	public interface OnPayProcessListener {
		void finishPayProcess(int code);
	}

	public static StarGamePlatform getInstance() {
		return instance;
	}

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	public void setDebugMode(Context context, boolean debug) {
	}

	public void initAppInfo(Context context, String appId, String appKey, String channelId) {
	}

	/**
	 * finishLoginProgress(1) fires before returning and no login screen appears, unlike the
	 * StarGame SDK.
	 */
	public void loginForGame(Context context, OnLoginListener listener) {
		login = listener;
		account = new Account(LOCAL_USER, UUID.randomUUID().toString());
		listener.finishLoginProgress(1);
	}

	public Account getCurrentAccount(Context context) {
		return account;
	}

	public int getLoginStatus(Context context) {
		return account == null ? 0 : 1;
	}

	public void logoutAccount(Context context) {
		account = null;
		login.finishLoginProgress(5);
	}

	public boolean getCanAdsorbMove() {
		return true;
	}

	public void startFloatView(Context context, AbstractFloatView.Direction direction, float y, boolean adsorb) {
		floatShown = true;
	}

	public void stopFloatView(Context context, boolean destroy) {
		floatShown = false;
	}

	public void payment(Context context, StarGameOrder order, OnPayProcessListener listener) {
		listener.finishPayProcess(pays ? 2 : 3);
	}
}
