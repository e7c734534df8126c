package com.nearme.gamecenter.open.api;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the Oppo game center SDK: one local account signs in (login success is code 1001,
 * cancel 1008); payment fails unless a test's own call to answerPay(true) says otherwise; a paid
 * order is notified to its callback URL. The sprite's account switch is switchAccount().
 */
public class GameCenterSDK {
	public static final String LOCAL_USER = "oppo-local-1";
	private static GameCenterSDK instance;
	private static boolean pays = false;
	private String user;
	private String session;
	private ApiCallback sprite;
	public boolean spriteShown;
	public String extendInfo;

	public static void init(GameCenterSettings settings, Context context) {
		if (instance == null) {
			instance = new GameCenterSDK();
		}
	}

	public static GameCenterSDK getInstance() {
		return instance;
	}

	public static void setmCurrentContext(Context context) {
	}

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	/**
	 * The callback fires before doLogin returns and no login screen appears, unlike the Oppo game
	 * center SDK.
	 */
	public void doLogin(ApiCallback callback, Activity activity) {
		signIn(LOCAL_USER);
		callback.onSuccess("login", 1001);
	}

	private void signIn(String name) {
		user = name;
		session = UUID.randomUUID().toString();
	}

	public void doGetUserInfo(ApiCallback callback, Activity activity) {
		callback.onSuccess("{\"id\":\"" + user + "\"}", 1001);
	}

	public String doGetAccessToken() {
		return "oauth_token=" + user + "&oauth_token_secret=" + session;
	}

	public void doFixedKebiPayment(ApiCallback callback, FixedPayInfo order, Activity activity) {
		if (pays) {
			standin.Servers.notifyPaid(order.getCallbackUrl(), "app_order_id", order.getOrderId());
			callback.onSuccess("paid", 1001);
		} else {
			callback.onFailure("not paid", 1004);
		}
	}

	public void doShowSprite(ApiCallback callback, Activity activity) {
		sprite = callback;
		spriteShown = true;
	}

	public void doDismissSprite(Activity activity) {
		spriteShown = false;
	}

	/** What the sprite does when its user signs in as another account. */
	public void switchAccount(String name) {
		signIn(name);
		sprite.onSuccess("{\"id\":\"" + name + "\"}", 1001);
	}

	public void doSubmitExtendInfo(ApiCallback callback, String info, Activity activity) {
		extendInfo = info;
		callback.onSuccess(info, 1001);
	}
}
