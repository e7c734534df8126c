package com.pps.sdk.platform;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the PPS platform: one local account signs in (1); payment answers not paid unless
 * a test's own call to answerPay(true) says otherwise (2 paid).
 */
public class PPSPlatform {
	public static final String LOCAL_UID = "pps-local-1";
	private static final PPSPlatform instance = new PPSPlatform();
	private static boolean pays;
	public String lastRole;

	public static PPSPlatform getInstance() {
		return instance;
	}

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	public void initPlatform(Activity activity, String gameId, PPSGamePlatformInitListener listener) {
		listener.onSuccess();
	}

	/**
	 * Calls loginResult before returning and shows no login screen, unlike the PPS platform.
	 */
	public void ppsLogin(Activity activity, PPSPlatformListener listener) {
		PPSUser user = new PPSUser();
		user.uid = LOCAL_UID;
		user.timestamp = "" + System.currentTimeMillis() / 1000;
		user.sign = UUID.randomUUID().toString();
		listener.loginResult(1, user);
	}

	public void ppsLogout(Activity activity, PPSPlatformListener listener) {
		listener.logout();
	}

	public void ppsPayment(Activity activity, int price, String roleId, String serverId, String tradeNo, PPSPlatformListener listener) {
		listener.paymentResult(pays ? 2 : 3);
	}

	public void initSliderBar(Activity activity) {
	}

	public void createRole(Context context, String serverId) {
		lastRole = "create " + serverId;
	}

	public void enterGame(Context context, String serverId) {
		lastRole = "enter " + serverId;
	}
}
