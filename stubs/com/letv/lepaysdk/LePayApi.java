package com.letv.lepaysdk;

import android.app.Activity;

import com.letv.lepaysdk.model.LeTradeInfo;

/** Stand-in for Letv pay: it fails unless a test's own call to answerPay(true) says otherwise. */
public class LePayApi {
	private static boolean pays;

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	/**
	 * Ignores the trade except its order number.
	 */
	public static void doPay(Activity activity, LeTradeInfo trade, LePay.ILePayCallback callback) {
		callback.payResult(pays ? "success" : "fail", trade.getOut_trade_no());
	}
}
