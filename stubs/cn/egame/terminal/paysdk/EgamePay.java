package cn.egame.terminal.paysdk;

import android.content.Context;

import java.util.Map;

/** Stand-in for Telecom (Egame) pay: cancelled unless a test's own call to answerPay() says otherwise (1 paid, 2 failed). */
public class EgamePay {
	private static int answer = 3;

	public static void answerPay(int result) {
		answer = result;
	}

	public static void init(Context context) {
	}

	public static void pay(Context context, Map params, EgamePayListener listener) {
		if (answer == 1) {
			listener.paySuccess(params);
		} else if (answer == 2) {
			listener.payFailed(params, -1);
		} else {
			listener.payCancel(params);
		}
	}
}
