/*
 * Lazily created singleton wrapping the WandouGamesApi for init, login, pay, pause and resume.
 * init must run first: it fetches the api from MarioPluginApplication and initializes it, and the
 * other methods would otherwise use a null api. Each method casts the Context to Activity, so
 * callers must pass an Activity.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;

import com.lorvaria.conan.wdj.MarioPluginApplication;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

final class WandouChannel {
	private static WandouChannel instance = null;
	WandouGamesApi api;

	private WandouChannel() {
	}

	public static WandouChannel getInstance() {
		if (instance == null)
			instance = new WandouChannel();

		return instance;
	}

	public void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener payListener) {
		// Uses the same '|'-joined layout of mid, moyoAppId, cid, order id and user info that
		// WaliSdkHelper sends.
		String orderStr =  payInfo.getMid() + "|"
				+ GlobalData.initData.getInt("moyoAppId") + "|"
				+ GlobalData.initData.getInt("cid") + "|"
				+ payInfo.getOrderId() + "|" + payInfo.getUserInfo();
		// Price is scaled by 100, e.g. getPrice() 6 is passed as 600.
		long price = payInfo.getPrice() * 100;
		this.api.pay((Activity) context, payInfo.getProductName(), price,
				orderStr, new WandouPayListener(this, payListener, payInfo));
	}

	public void loginSDK(Context context, OnMoyoProcessListener listener) {
		this.api.login(new WandouLoginListener(this, context, listener));
	}

	public void init(Context context, OnMoyoProcessListener initListener) {
        this.api = MarioPluginApplication.getWandouGamesApi();
        this.api.init((Activity) context);
        // Success is reported as soon as api.init returns, without waiting for any SDK callback.
        initListener.callback(1, null);
	}

	public void pause(Context context) {
		api.onPause((Activity) context);
	}

	public void resume(Context context) {
		api.onResume((Activity) context);
	}
}
