package com.iapppay.sdk.main;

import android.app.Activity;

import com.iapppay.interfaces.authentactor.AccountBean;
import com.iapppay.interfaces.callback.IPayResultCallback;

import java.net.URLDecoder;

/** Stand-in for iAppPay's Coolpad entry: the same stand-in service as IAppPay, paying signed orders. */
public class CoolPadPay {
	public static IPayResultCallback mPayResultCallback;

	public static void init(Activity activity, int screenType, String appId) {
		IAppPay.init(activity, screenType, appId);
	}

	public static AccountBean buildAccount(Activity activity, String accessToken, String authCode, String userName) {
		return new AccountBean(accessToken, authCode, userName);
	}

	/** The order comes signed ("transdata=…&sign=…&signtype=RSA"); the service pays its transdata. */
	public static void startPay(Activity activity, String signedOrder, AccountBean account, IPayResultCallback callback) {
		mPayResultCallback = callback;
		String transdata;
		try {
			transdata = URLDecoder.decode(signedOrder.substring(10, signedOrder.indexOf("&sign=")), "UTF-8");
		} catch (Exception e) {
			transdata = signedOrder;
		}
		IAppPay.startPay(activity, transdata, callback);
	}
}
