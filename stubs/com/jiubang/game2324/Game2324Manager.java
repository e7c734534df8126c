package com.jiubang.game2324;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the 3G SDK: one local account signs in; recharge pays nothing unless a test's own
 * call to answerRecharge(true) says otherwise.
 */
public class Game2324Manager {
	public static final String LOCAL_USER = "3g-local-1";
	private static final Game2324Manager instance = new Game2324Manager();
	private static boolean recharges;
	private int initCode;
	public boolean floatbarShown;

	public static Game2324Manager getInstance() {
		return instance;
	}

	public static void answerRecharge(boolean paid) {
		recharges = paid;
	}

	public void Init(Context context, int gameId, int cpId, InitCallBack callback) {
		initCode = 1;
		callback.callback(1);
	}

	public int getInitCode() {
		return initCode;
	}

	public void Login(Activity activity, LoginCallBack callback) {
		callback.callback(1, LOCAL_USER + "|" + UUID.randomUUID(), LOCAL_USER);
	}

	/**
	 * Ignores the amount; an order id comes only after answerRecharge(true).
	 */
	public void Recharge(Activity activity, float amount, RechargeCallBack callback, String extra) {
		callback.callback(recharges ? "3g" + System.nanoTime() : "");
	}

	public void showFloatbar() {
		floatbarShown = true;
	}

	public void hideFloatbar() {
		floatbarShown = false;
	}

	public void destroy() {
		initCode = 0;
	}
}
