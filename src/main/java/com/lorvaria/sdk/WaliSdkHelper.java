/*
 * Lazily created singleton that starts login and payment through WaCommplatform, each with a
 * listener adapter that reports back. pay stores the caller's listener in payListener before
 * calling waUniPay, because WaliPayListener reads it from the helper when the result arrives. A
 * second pay before the first finishes replaces the stored listener. The context is cast to
 * Activity, so it must be one.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.wali.g.sdk.WaCommplatform;

final class WaliSdkHelper {
	private static WaliSdkHelper instance = null;
	OnMoyoProcessListener payListener;

	private WaliSdkHelper() {
	}

	public static WaliSdkHelper getInstance() {
		if (instance == null)
			instance = new WaliSdkHelper();

	    return instance;
	}

	void login(Context context, OnMoyoProcessListener listener) {
		WaCommplatform.getInstance().waLogin((Activity) context, new WaliLoginListener(this, listener));
	}

	void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		payListener = listener;
		// Fields are joined with '|' in this order, e.g. mid 7, app 10, cid 3, order A1, info x
		// gives "7|10|3|A1|x".
		String cpUserInfo = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|"
				+ GlobalData.initData.getInt("cid") + "|" + payInfo.getOrderId() + "|" + payInfo.getUserInfo();
		WaCommplatform.getInstance().waUniPay((Activity) context, payInfo.getOrderId(), payInfo.getPrice(), cpUserInfo,
				new WaliPayListener(this));
	}
}
