package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import java.util.UUID;

/**
 * Stand-in for the 360 game SDK, answering each screen's function code as that screen would: one
 * local account signs in (257) or switches (258); payment (1025) answers cancelled unless a test's
 * own call to answerPay() says otherwise, and a paid order is notified to its notify_uri; quit (2050)
 * answers answerQuit()'s button; the anti-addiction query (2052) reports the adult state.
 */
public class Matrix {
	public static final String LOCAL_USER = "qihoo-local-1";
	private static int payAnswer = -1;
	private static int quitAnswer = 2;
	public static int lastFunction;

	public static void init(Activity activity) {
	}

	public static void destroy(Context context) {
	}

	public static void answerPay(int errorCode) {
		payAnswer = errorCode;
	}

	public static void answerQuit(int which) {
		quitAnswer = which;
	}

	public static void execute(Context context, Intent intent, IDispatcherCallback callback) {
		invokeActivity(context, intent, callback);
	}

	/**
	 * The function code alone picks the answer and no screen opens, unlike the 360 SDK, which
	 * shows one.
	 */
	public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
		lastFunction = intent.getIntExtra("function_code", 0);
		switch (lastFunction) {
		case 257:
			callback.onFinished(login(LOCAL_USER));
			break;
		case 258:
			callback.onFinished(login(LOCAL_USER + "-b"));
			break;
		case 1025:
			if (payAnswer == 0) {
				standin.Servers.notifyPaid(intent.getStringExtra("notify_uri"), "app_order_id",
						intent.getStringExtra("app_order_id"));
			}
			callback.onFinished("{\"error_code\":" + payAnswer + ",\"error_msg\":\""
					+ (payAnswer == 0 ? "paid" : "not paid") + "\"}");
			break;
		case 2050:
			callback.onFinished("{\"which\":" + quitAnswer + "}");
			break;
		case 2052:
			callback.onFinished("{\"error_code\":0,\"content\":{\"ret\":[{\"status\":2}]}}");
			break;
		default:
			callback.onFinished("{}");
			break;
		}
	}

	private static String login(String user) {
		return "{\"data\":{\"access_token\":\"" + user + "|" + UUID.randomUUID() + "\"}}";
	}
}
