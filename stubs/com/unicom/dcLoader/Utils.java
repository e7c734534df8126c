package com.unicom.dcLoader;

import android.content.Context;

/** Stand-in for Unicom pay (Wostore): the order is paid (1), failed (2) or cancelled (3), as a test's own call to answerPay() says; cancelled by default. */
public class Utils {
	private static final Utils instance = new Utils();
	private static int answer = 3;

	public interface UnipayPayResultListener {
		void PayResult(String code, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return instance;
	}

	public static void answerPay(int flag) {
		answer = flag;
	}

	public void onPause(Context context) {
	}

	public void onResume(Context context) {
	}

	public void payOnlineWithWostre(Context context, String productId, String type, String orderId, UnipayPayResultListener listener) {
		listener.PayResult(productId, answer, 0, answer == 1 ? "" : "not paid");
	}
}
