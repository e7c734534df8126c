/*
 * Singleton that connects the SDK to the app. init2 stores the context and login listener that
 * MuzhiwanCallback and MuzhiwanHandler read later, initialises the SDK and locks the activity to
 * portrait. pay passes the order to the SDK and wraps the listener in MzwPayAdapter. destroy
 * releases the SDK for the stored activity, so it needs init2 to have run first.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.muzhiwan.sdk.login.MzwApiCallback;
import com.muzhiwan.sdk.login.MzwApiFactory;

final class MuzhiwanChannel {
	Handler mHandler = new MuzhiwanHandler(this);
	Context context;
	OnMoyoProcessListener loginListener;

	public static MuzhiwanChannel instance = null;
	private MuzhiwanChannel() {
	}
	public static MuzhiwanChannel getInstance() {
		if (instance == null) {
			instance = new MuzhiwanChannel();
		}
		return instance;
	}

	MzwApiCallback apiCallback = new MuzhiwanCallback(this);

	public final void destroy() {
		MzwApiFactory.getInstance().destroy((Activity) context);
	}

	/**
	 * context must be an Activity. The private info is mid|moyoAppId|cid|orderId|userInfo, the
	 * same layout as the Lenovo payment.
	 */
	public final void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		MzwApiFactory.getInstance().doPay((Activity) context, payInfo.getProductName(), payInfo.getPrice(),
				payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid")
						+ "|" + payInfo.getOrderId() + "|" + payInfo.getUserInfo(), new MzwPayAdapter(this, listener, payInfo));
	}

	public final void init2(Context context, OnMoyoProcessListener loginListener) {
		this.loginListener = loginListener;
		this.context = context;
		MzwApiFactory.getInstance().init((Activity) context, 0, new MuzhiwanInitCallback(this, context, loginListener));
		((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
