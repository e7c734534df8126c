package com.kugou.game.sdk.api.online;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.kugou.game.sdk.api.common.DynamicParamsProvider;
import com.kugou.game.sdk.api.common.OnExitListener;
import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;

/**
 * Stand-in for the Kugou game SDK: one local account signs in (event 1); switchAccount() is its
 * tool bar's switch (event 3); the recharge centre is left without paying unless a test's own
 * call to answerRecharge(true) says otherwise (event 6).
 */
public class KGPlatform {
	public static final String LOCAL_USER = "kugou-local-1";
	private static OnPlatformEventListener events;
	private static DynamicParamsProvider params;
	private static boolean recharges;
	private static User current;
	public static String lastOrderId;

	public static void init(Context context, OnlineConfig config, OnPlatformEventListener listener, DynamicParamsProvider provider) {
		events = listener;
		params = provider;
	}

	public static void answerRecharge(boolean paid) {
		recharges = paid;
	}

	private static void signIn(String name, int event) {
		current = new User(name, System.currentTimeMillis() / 1000);
		Bundle data = new Bundle();
		data.putSerializable("extra_user", current);
		events.onEventOccur(event, data);
	}

	public static void enterGame(Activity activity) {
		signIn(LOCAL_USER, 1);
	}

	public static void switchAccount(String name) {
		signIn(name, 3);
	}

	public static User getCurrentUser() {
		return current;
	}

	public static void showWelcomeDialog(Activity activity) {
	}

	public static void sendEnterGameStatics(String role, int level) {
	}

	/**
	 * Shows no recharge centre and ignores price; paying is only what answerRecharge last set.
	 */
	public static void enterRechargeCenter(Activity activity, int price) {
		lastOrderId = params.createNewOrderId();
		if (recharges) {
			events.onEventOccur(6, new Bundle());
		}
	}

	public static void exitGame(Activity activity, String role, int level, OnExitListener listener) {
		listener.exitGame();
	}

	public static void release(boolean all) {
		current = null;
	}
}
