package com.downjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for the Downjoy SDK: its login dialog signs in one local account; payment fails unless a
 * test's own call to answerPay(true) says otherwise.
 */
public class Downjoy {
	public static final String LOCAL_MID = "dj-local-1";
	public static boolean loggedIn;
	private static boolean pays;
	private static Downjoy instance;
	public boolean memberCenterShown;

	public static Downjoy getInstance(Context context, String merchantId, String appId, String serverSeqNum, String appKey) {
		if (instance == null) {
			instance = new Downjoy();
		}
		return instance;
	}

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	/**
	 * Signs in at once and opens no dialog, where the Downjoy SDK waits for its user to sign in.
	 */
	public void openLoginDialog(Context context, CallbackListener listener) {
		loggedIn = true;
		Bundle account = new Bundle();
		account.putString("dj_mid", LOCAL_MID);
		account.putString("dj_username", LOCAL_MID);
		account.putString("dj_nickname", LOCAL_MID);
		account.putString("dj_token", UUID.randomUUID().toString());
		listener.onLoginSuccess(account);
	}

	public void openPaymentDialog(Context context, int price, String productName, String attachment, CallbackListener listener) {
		String order = "dj" + System.nanoTime();
		if (pays) {
			listener.onPaymentSuccess(order);
		} else {
			listener.onPaymentError(new DownjoyError(101, "not paid"), order);
		}
	}

	public void openMemberCenterDialog(Context context, CallbackListener listener) {
		memberCenterShown = true;
		listener.onMemberCenterBack();
	}

	public void logout(Context context, CallbackListener listener) {
		loggedIn = false;
		listener.onLogoutSuccess();
	}

	public void pause() {
	}

	public void resume(Activity activity) {
	}

	public void destroy() {
		loggedIn = false;
	}
}
