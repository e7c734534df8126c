package com.mumayi.paymentmain.ui;

import android.content.Context;

import java.util.UUID;

/** Stand-in for the Mumayi SDK's user centre: login, pay and account state. */
public class PaymentUsercenterContro {
	private final PaymentCenterInstance center;

	PaymentUsercenterContro(PaymentCenterInstance center) {
		this.center = center;
	}

	public void go2Login() {
		center.login.onLoginFinish("{\"login_state\":\"success\",\"uname\":\"" + PaymentCenterInstance.LOCAL_USER
				+ "\",\"uid\":\"" + PaymentCenterInstance.LOCAL_USER + "\",\"token\":\"" + UUID.randomUUID()
				+ "\",\"session\":\"" + UUID.randomUUID() + "\"}");
	}

	/**
	 * Ignores product and price; the result is only answerPay's.
	 */
	public void pay(Context context, String productName, String price, String extra) {
		center.trade.onTradeFinish(PaymentCenterInstance.paid ? "paid" : "not paid", PaymentCenterInstance.paid ? 1 : 0, null);
	}

	public void checkUserState(Context context) {
	}
}
