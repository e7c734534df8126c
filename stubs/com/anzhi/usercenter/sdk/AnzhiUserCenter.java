package com.anzhi.usercenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.InitSDKCallback;
import com.anzhi.usercenter.sdk.inter.KeybackCall;
import com.anzhi.usercenter.sdk.item.CPInfo;

import java.util.UUID;

/**
 * Stand-in for the Anzhi SDK: one local account signs in; payment answers code 300 (not paid) unless
 * a test's own call to answerPay(200) says otherwise.
 */
public class AnzhiUserCenter {
	public static final String LOCAL_UID = "az-local-1";
	private static final AnzhiUserCenter instance = new AnzhiUserCenter();
	private static int payAnswer = 300;
	private CPInfo info;
	private AnzhiCallback callback;
	public boolean gameOver;

	public static AnzhiUserCenter getInstance() {
		return instance;
	}

	public static void answerPay(int code) {
		payAnswer = code;
	}

	public void azinitSDK(Activity activity, CPInfo info, InitSDKCallback callback) {
		this.info = info;
		gameOver = false;
		callback.ininSdkCallcack();
	}

	public void setOpendTestLog(boolean on) {
	}

	public void setKeybackCall(KeybackCall call) {
	}

	public void setCallback(AnzhiCallback callback) {
		this.callback = callback;
	}

	public void setActivityOrientation(int orientation) {
	}

	/**
	 * Answers at once with a successful login for LOCAL_UID and shows no screen, where the Anzhi
	 * SDK waits for its user to sign in.
	 */
	public void login(Context context, boolean showFloat) {
		callback.onCallback(info, "{\"callback_key\":\"key_login\",\"code\":200,\"sid\":\"" + UUID.randomUUID()
				+ "\",\"uid\":\"" + LOCAL_UID + "\"}");
	}

	public void logout(Context context) {
		callback.onCallback(info, "{\"callback_key\":\"key_logout\",\"code\":200}");
	}

	public void pay(Context context, int payType, float price, String productName, String cpExt) {
		callback.onCallback(info, "{\"callback_key\":\"key_pay\",\"code\":" + payAnswer + ",\"desc\":\""
				+ (payAnswer == 200 ? "paid" : "not paid") + "\",\"order_id\":\"az" + System.nanoTime() + "\"}");
	}

	public void gameOver(Context context) {
		gameOver = true;
	}
}
