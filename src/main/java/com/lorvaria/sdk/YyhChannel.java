/*
 * Lazily created single instance that wraps the channel SDK's init, login, pay and lifecycle
 * calls. init stores the context and fills a CPInfo from GlobalData.initData. Login, logout and
 * account-switch events all arrive through one YyhLoginCallback, which reads the listeners stored
 * here. pause, resume and destroy cast the stored context, so init must run before them.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.yyh.sdk.CPInfo;
import com.yyh.sdk.LoginCallback;
import com.yyh.sdk.YYHSDKAPI;

final class YyhChannel {
	Context context = null;
	OnMoyoProcessListener loginListener = null;
	OnMoyoProcessListener logoutListener = null;
	OnMoyoProcessListener changeListener = null;
	private LoginCallback loginCallback = null;
	private static YyhChannel instance = null;

	private YyhChannel() {
		loginCallback = new YyhLoginCallback(this);
	}

	public static YyhChannel getInstance() {
		if (null == instance)
			instance = new YyhChannel();
		return instance;
	}

	public void init(Context context, OnMoyoProcessListener listener){
		this.context = context;
		CPInfo cpInfo = new CPInfo();
		cpInfo.appid = GlobalData.initData.getString("appId");
		cpInfo.appkey = GlobalData.initData.getString("appKey");
		cpInfo.payid = GlobalData.initData.getString("payId");
		cpInfo.paykey = GlobalData.initData.getString("payKey");
		cpInfo.isLand = false;
		cpInfo.yyhdou = "test_yyh_dou";
		cpInfo.notifyUrl = GameSDK.Const.URL + "?mod=pay_act&app=yyh";
		YYHSDKAPI.initSDKAPI((Activity) context, cpInfo, new ApkInstallCallback(this));
		// Code 1 is sent right after initSDKAPI is called, without waiting for the
		// ApkInstallCallback.
		listener.callback(1, null);
	}

	public void login(Context context, OnMoyoProcessListener listener){
		// Replaces any earlier login listener; the shared login callback reads this field when the
		// SDK answers.
		loginListener = listener;
		YYHSDKAPI.login((Activity) context, loginCallback);
	}

	public void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener){
		// The price is multiplied by 100 before it reaches startPay; for example, 6 becomes 600.
		YYHSDKAPI.startPay((Activity) context, payInfo.getOrderId(), payInfo.getPrice() * 100, payInfo.getProductName(),
				new YyhPayCallback(this, listener, payInfo));
	}
	/**
	 * Stored for YyhLoginCallback.onLogout; while it is null, logout events are ignored.
	 */
	public void floatLogoutListener(OnMoyoProcessListener listener){
		logoutListener = listener;
	}

	public void setChangeListener(OnMoyoProcessListener listener){
		// Stored for YyhLoginCallback.onSwitchAccount; while it is null, account switches are
		// ignored.
		changeListener = listener;
	}

	public void pause(){
		YYHSDKAPI.onPause((Activity) context);
	}

	public void resume(){
		YYHSDKAPI.onResume((Activity) context);
	}

	public void destroy(){
		YYHSDKAPI.onDestroy((Activity) context);
	}
}
