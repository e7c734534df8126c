/*
 * Lazily created singleton that wraps the Downjoy SDK object for login, payment, member center,
 * logout, exit and lifecycle calls. login must run first, because it creates the downjoy field
 * that pay, openMemberCenter and logout use. exit hands control to UtilsMoyo.exitSDK with a
 * DestroyOnSuccessListener. afterDownjoyDestroy nulls the field, after which pause and resume skip
 * their calls.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.downjoy.Downjoy;
import com.downjoy.util.Util;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

final class DownjoySdkManager {

	private static DownjoySdkManager instance = null;
	Downjoy downjoy = null;

	private DownjoySdkManager() {

	}

	public static DownjoySdkManager getInstance() {
		if (instance == null) {
			instance = new DownjoySdkManager();
		}
		return instance;
	}

	public void login(Context context, Bundle appdata, OnMoyoProcessListener listener) {
		// Each login rebuilds the SDK object from the merchantId, appId, serverSeqNum and appKey
		// strings in the app data bundle.
		downjoy = Downjoy.getInstance(context, appdata.getString("merchantId"), appdata.getString("appId"),
				appdata.getString("serverSeqNum"), appdata.getString("appKey"));
		downjoy.openLoginDialog(context, new DownjoyLoginListener(this, context, listener));
	}

	public void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		if (!Util.isLogined(context)) {
			Util.showToast(context, "您还没有登录...");
		} else {
			// The attachment has the form mid|appId|cid||userInfo, with an empty field between the
			// double bars. For example, mid 9, app 100, cid 2 and user u give 9|100|2||u.
			String attachment = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|"
					+ GlobalData.initData.getInt("cid") + "||" + payInfo.getUserInfo();
			downjoy.openPaymentDialog(context, payInfo.getPrice(), payInfo.getProductName(), attachment,
					new PaymentCallbackListener(this, listener, payInfo, context));
		}
	}

	public void openMemberCenter(Context context) {

		downjoy.openMemberCenterDialog(context, new DownjoyMemberCenterListener(this, context));
	}

	public void logout(Context context, OnMoyoProcessListener listener) {
		downjoy.logout(context, new LogoutCallbackListener(this, listener));

	}

	/** Asks before leaving; leaving closes the SDK. */
	public void exit(Context context, OnMoyoProcessListener listener) {
		UtilsMoyo.exitSDK(context, new DestroyOnSuccessListener(this, listener));
	}

	static void afterDownjoyDestroy(DownjoySdkManager manager) {
		manager.downjoy = null;
	}

	public void pause() {
		if (downjoy != null) {
			downjoy.pause();
		}
	}

	public void resume(Context activity) {
		if (downjoy != null) {
			// The context is cast to Activity, so callers must pass an Activity here.
			downjoy.resume((Activity) activity);
		}
	}
}
