package com.sogou.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.sogou.gamecenter.sdk.bean.SogouGameConfig;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.InitCallbackListener;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;
import com.sogou.gamecenter.sdk.listener.OnExitListener;
import com.sogou.gamecenter.sdk.listener.PayCallbackListener;
import com.sogou.gamecenter.sdk.listener.RefreshUserListener;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Sogou game SDK: one local account signs in (its float menu's switchUser() signs
 * in another); payment fails unless a test's own call to answerPay(true) says otherwise.
 */
public class SogouGamePlatform {
	public static final long LOCAL_USER = 50001;
	private static final SogouGamePlatform instance = new SogouGamePlatform();
	private static boolean pays;
	private RefreshUserListener refresh;

	public static SogouGamePlatform getInstance() {
		return instance;
	}

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	public void prepare(Context context, SogouGameConfig config) {
	}

	public void init(Context context, InitCallbackListener listener) {
		listener.initSuccess();
	}

	/**
	 * loginSuccess fires before login returns and no login screen appears, unlike the Sogou game
	 * SDK.
	 */
	public void login(Activity activity, LoginCallbackListener listener) {
		listener.loginSuccess(0, new UserInfo(LOCAL_USER, UUID.randomUUID().toString()));
	}

	public FloatMenu createFloatMenu(Context context, boolean left) {
		return new FloatMenu();
	}

	public void addRefreshUserListener(RefreshUserListener listener) {
		refresh = listener;
	}

	/** What the float menu does when its user signs in as another account. */
	public void switchUser(long userId) {
		refresh.refresh(new UserInfo(userId, UUID.randomUUID().toString()));
	}

	public void pay(Context context, Map<String, Object> order, PayCallbackListener listener) {
		String orderId = "sg" + System.nanoTime();
		if (pays) {
			listener.paySuccess(orderId, String.valueOf(order.get("app_data")));
		} else {
			listener.payFail(1, orderId, String.valueOf(order.get("app_data")));
		}
	}

	public void exit(OnExitListener listener) {
		listener.onCompleted();
	}
}
