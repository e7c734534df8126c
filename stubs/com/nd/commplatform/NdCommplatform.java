package com.nd.commplatform;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the 91 platform: one local account signs in (ndSwitchAccount another); payment
 * answers cancelled (-18004) unless a test's own call to answerPay() says otherwise.
 */
public class NdCommplatform {
	public static final String LOCAL_UIN = "91001";
	private static final NdCommplatform instance = new NdCommplatform();
	private static int payAnswer = -18004;
	private String uin;
	private String session;

	public static NdCommplatform getInstance() {
		return instance;
	}

	public static void answerPay(int code) {
		payAnswer = code;
	}

	public void ndInit(Activity activity, String appId, String appKey, OnInitCompleteListener listener) {
		listener.onComplete(0);
	}

	private void signIn(String user) {
		uin = user;
		session = UUID.randomUUID().toString();
	}

	/**
	 * Calls back before returning, with no screen; the 91 platform's own login shows its login
	 * screen first.
	 */
	public void ndLogin(Context context, NdMiscCallbackListener.OnLoginProcessListener listener) {
		signIn(LOCAL_UIN);
		listener.finishLoginProcess(0);
	}

	public void ndSwitchAccount(Context context, NdMiscCallbackListener.OnLoginProcessListener listener) {
		signIn(uin + "1");
		listener.finishLoginProcess(0);
	}

	public boolean isLogined() {
		return uin != null;
	}

	public String getLoginUin() {
		return uin;
	}

	public String getSessionId() {
		return session;
	}

	public String getToken() {
		return session;
	}

	public void ndUniPay(String orderId, String productName, int price, String note, Activity activity,
			NdMiscCallbackListener.OnPayProcessListener listener) {
		listener.finishPayProcess(payAnswer);
	}

	public void ndPause(NdPageCallbackListener.OnPauseCompleteListener listener) {
		listener.onComplete();
	}

	public void ndExit(NdPageCallbackListener.OnExitCompleteListener listener) {
		uin = null;
		listener.onComplete();
	}
}
