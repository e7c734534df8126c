package com.gionee.gamesdk;

import android.app.Activity;

/** Stand-in for the Gionee SDK's payer: it cancels unless a test's own call to answerPay() says otherwise. */
public class GamePayer {
	public static final int PAID = 1;
	public static final int FAILED = 2;
	public static final int CANCELLED = 3;
	private static int answer = CANCELLED;

	public abstract static class GamePayCallback {
		public GamePayCallback(GamePayer payer) {
		}

		public abstract void onPaySuccess();

		public abstract void onPayCancel();

		public abstract void onPayFail(String message);
	}

	public GamePayer(Activity activity) {
	}

	public static void answerPay(int result) {
		answer = result;
	}

	public void pay(OrderInfo order, GamePayCallback callback) {
		if (answer == PAID) {
			callback.onPaySuccess();
		} else if (answer == FAILED) {
			callback.onPayFail("not paid");
		} else {
			callback.onPayCancel();
		}
	}

	public void onResume() {
	}

	public void onDestroy() {
	}
}
