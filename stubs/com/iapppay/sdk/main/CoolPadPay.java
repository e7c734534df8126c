package com.iapppay.sdk.main;

import android.app.Activity;

import com.iapppay.interfaces.authentactor.AccountBean;
import com.iapppay.interfaces.callback.IPayResultCallback;

/** Stand-in for iAppPay's Coolpad entry: the same stand-in service as IAppPay, paying signed orders. */
public class CoolPadPay {
	public static IPayResultCallback mPayResultCallback;

	public static void init(Activity activity, int screenType, String appId) {
		IAppPay.init(activity, screenType, appId);
	}

	public static AccountBean buildAccount(Activity activity, String accessToken, String authCode, String userName) {
		return new AccountBean(accessToken, authCode, userName);
	}

	public static void startPay(Activity activity, String signedOrder, AccountBean account, IPayResultCallback callback) {
		mPayResultCallback = callback;
		IAppPay.startPay(activity, signedOrder, callback);
	}
}
