package com.mumayi.paymentmain.ui;

import android.content.Context;

import com.mumayi.paymentmain.business.FindUserDataListener;
import com.mumayi.paymentmain.business.onLoginListener;
import com.mumayi.paymentmain.business.onTradeListener;
import com.mumayi.paymentmain.ui.usercenter.PaymentFloatInteface;

/**
 * Stand-in for the Mumayi SDK: one local account signs in; a trade fails unless a test's own call
 * to answerPay(true) says otherwise; logOut() is its user leaving.
 */
public class PaymentCenterInstance {
	public static final String LOCAL_USER = "mumayi-local-1";
	private static PaymentCenterInstance instance;
	static boolean paid;
	onLoginListener login;
	onTradeListener trade;

	public static PaymentCenterInstance getInstance(Context context) {
		if (instance == null) {
			instance = new PaymentCenterInstance();
		}
		return instance;
	}

	public static void answerPay(boolean value) {
		paid = value;
	}

	public void initial(String appKey, String gameName) {
	}

	public void setTestMode(boolean test) {
	}

	public void setListeners(onLoginListener listener) {
		login = listener;
	}

	public void setChangeAccountAutoToLogin(boolean auto) {
	}

	public void findUserData(FindUserDataListener listener) {
		listener.findUserDataComplete();
	}

	public void setTradeListener(onTradeListener listener) {
		trade = listener;
	}

	public PaymentUsercenterContro getUsercenterApi(Context context) {
		return new PaymentUsercenterContro(this);
	}

	public PaymentFloatInteface createFloat() {
		return new PaymentFloatInteface();
	}

	public void setUserArea(String area) {
	}

	public void setUserName(String name) {
	}

	public void setUserLevel(int level) {
	}

	/** What the user centre does when its user logs out. */
	public void logOut() {
		login.onLoginOut("{\"loginOutCode\":\"success\",\"uid\":\"" + LOCAL_USER + "\",\"uname\":\"" + LOCAL_USER + "\"}");
	}

	public void finish() {
	}

	public void exit() {
	}
}
