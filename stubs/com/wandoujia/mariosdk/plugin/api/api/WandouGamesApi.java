package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.PayResult;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;

import java.util.UUID;

/**
 * Stand-in for the Wandoujia SDK: one local account signs in (answerLogin() lets a test's own call
 * cancel it); payment fails unless a test's own call to answerPay(true) says otherwise.
 */
public class WandouGamesApi {
	public static final String LOCAL_ID = "wdj-local-1";
	private static LoginFinishType loginAnswer = LoginFinishType.LOGIN;
	private static boolean pays;
	private WandouPlayer player;

	public WandouGamesApi(long appKey, String secretKey) {
	}

	public static void answerLogin(LoginFinishType type) {
		loginAnswer = type;
	}

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	public void init(Activity activity) {
	}

	public void login(OnLoginFinishedListener listener) {
		if (loginAnswer == LoginFinishType.LOGIN) {
			player = new WandouPlayer(LOCAL_ID, "player");
			listener.onLoginFinished(loginAnswer, new UnverifiedPlayer(UUID.randomUUID().toString()));
		} else {
			listener.onLoginFinished(loginAnswer, null);
		}
	}

	public WandouPlayer getCurrentPlayerInfo() {
		return player;
	}

	public void logout(OnLogoutFinishedListener listener) {
		player = null;
		listener.onLoginFinished(LogoutFinishType.LOGOUT);
	}

	public void pay(Activity activity, String productName, long price, String order, OnPayFinishedListener listener) {
		PayResult result = new PayResult("wdj" + System.nanoTime());
		if (pays) {
			listener.onPaySuccess(result);
		} else {
			listener.onPayFail(result);
		}
	}

	public void onPause(Activity activity) {
	}

	public void onResume(Activity activity) {
	}
}
