package com.yulong.android.coolplus.mpay.ifmgr;

import android.app.Activity;

/** Stand-in for Yulong pay's entry: the same stand-in service as iAppPay, with the same codes. */
public class SDKApi {
	public static void init(Activity activity, int screenType, String appId) {
		com.iapppay.mpay.ifmgr.SDKApi.init(activity, screenType, appId);
	}

	public static void startPay(Activity activity, String transdata, final IPayResultCallback callback) {
		com.iapppay.mpay.ifmgr.SDKApi.startPay(activity, transdata, new com.iapppay.mpay.ifmgr.IPayResultCallback() {
			public void onPayResult(int resultCode, String signValue, String resultInfo) {
				callback.onPayResult(resultCode, signValue, resultInfo);
			}
		});
	}
}
