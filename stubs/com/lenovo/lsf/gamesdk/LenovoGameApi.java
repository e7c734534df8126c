package com.lenovo.lsf.gamesdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Lenovo game SDK: one local account signs in automatically; payment answers
 * cancelled (1003) unless a test's own call to answerPay() says otherwise (1001 paid).
 */
public class LenovoGameApi {
	public static final String LOCAL_USER = "lenovo-local-1";
	private static int payAnswer = 1003;

	public interface IAuthResult {
		void onFinished(boolean success, String token);
	}

	public interface IPayResult {
		void onPayResult(int resultCode, String signValue, String resultInfo);
	}

	public interface IQuitCallback {
		void onFinished(String result);
	}

	public static class GamePayRequest {
		final Map<String, Object> params = new HashMap<String, Object>();

		public void addParam(String key, Object value) {
			params.put(key, value);
		}
	}

	public static void answerPay(int code) {
		payAnswer = code;
	}

	public static void doInit(Activity activity, String appId) {
	}

	public static void doAutoLogin(Activity activity, IAuthResult result) {
		result.onFinished(true, LOCAL_USER + "|" + UUID.randomUUID());
	}

	/**
	 * Ignores the request; the result is only what answerPay last set.
	 */
	public static void doPay(Activity activity, String appKey, GamePayRequest request, IPayResult result) {
		result.onPayResult(payAnswer, null, payAnswer == 1001 ? "paid" : "not paid");
	}

	public static void doQuit(Activity activity, IQuitCallback callback) {
		callback.onFinished("quit");
	}
}
