package com.xcs_sdk.main;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the XCS SDK: one local account signs in; payment fails unless a test's own call to answerPay(true) says otherwise. */
public class XcsSDK {
	public static final String LOCAL_UID = "xcs-local-1";
	private static final XcsSDK instance = new XcsSDK();
	private static boolean pays;

	public static XcsSDK getInstance(Activity activity) {
		return instance;
	}

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	public void login(String appId, LoginListener listener) {
		Bundle result = new Bundle();
		result.putString("code", "0000");
		result.putString("u_id", LOCAL_UID);
		listener.LoginRequest(result);
	}

	public void pay(Bundle order, PayListener listener) {
		Bundle result = new Bundle();
		result.putString("code", pays ? "0000" : "1001");
		listener.Request(result);
	}

	public void onDestroy() {
	}
}
