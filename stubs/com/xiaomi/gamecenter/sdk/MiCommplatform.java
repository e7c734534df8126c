package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;

import java.util.UUID;

/**
 * Stand-in for the Xiaomi game SDK: one local account signs in (answerLogin() lets a test's own call
 * make it fail or cancel); payment answers cancelled (-18004) unless a test's own call to answerPay()
 * says otherwise; a paid order is notified to the game's pay server.
 */
public class MiCommplatform {
	/** The game's pay notification address, as set in Xiaomi's console. */
	public static String notifyUrl = "http://work.game-vendor.example:9001/dialog.php?mod=pay_act&app=mi";
	public static final long LOCAL_UID = 20001;
	private static MiCommplatform instance;
	private static int loginAnswer = 0;
	private static int payAnswer = -18004;

	public static void Init(Context context, MiAppInfo info) {
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public static void answerLogin(int code) {
		loginAnswer = code;
	}

	public static void answerPay(int code) {
		payAnswer = code;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(loginAnswer,
				loginAnswer == 0 ? new MiAccountInfo(LOCAL_UID, UUID.randomUUID().toString()) : null);
	}

	public boolean canOpenEntrancePage() {
		return false;
	}

	public void miUniPayOnline(Activity activity, MiBuyInfoOnline order, Bundle role, OnPayProcessListener listener) {
		if (payAnswer == 0) {
			standin.Servers.notifyPaid(notifyUrl, "app_order_id", order.getCpOrderId());
		}
		listener.finishPayProcess(payAnswer);
	}
}
