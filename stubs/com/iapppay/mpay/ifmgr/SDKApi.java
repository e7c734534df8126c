package com.iapppay.mpay.ifmgr;

import android.app.Activity;

import com.iapppay.sdk.main.IAppPay;
import com.iapppay.interfaces.callback.IPayResultCallback;

/**
 * Stand-in for iAppPay's (mpay) entry: the same stand-in service as IAppPay, with this SDK's codes
 * (1001 paid, 1003 cancelled, 1002 failed).
 */
public class SDKApi {
	public static void init(Activity activity, int screenType, String appId) {
		IAppPay.init(activity, screenType, appId);
	}

	public static void startPay(Activity activity, String transdata, final com.iapppay.mpay.ifmgr.IPayResultCallback callback) {
		IAppPay.startPay(activity, transdata, new IPayResultCallback() {
			public void onPayResult(int resultCode, String signvalue, String resultInfo) {
				int code = resultCode == IAppPay.PAY_SUCCESS ? 1001 : resultCode == IAppPay.PAY_CANCEL ? 1003 : 1002;
				callback.onPayResult(code, signvalue, resultInfo);
			}
		});
	}
}
