/*
 * Singleton bridge to the NdCommplatform SDK. Init, account switching, payment, pause and exit
 * each hand the platform a helper that carries this manager, the context and the caller's
 * listener. requestLogin posts a platform token to the backend, and NdLoginResponseHandler reports
 * the verdict. The manager also owns at most one floating toolbar, which showToolBar replaces and
 * destroy recycles.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.gc.widget.NdToolBar;

import org.json.JSONException;
import org.json.JSONObject;

// 悬浮窗口控制
final class NdToolBarManager {

	private static NdToolBarManager instance;

	/**
	 * Only the toolbar from the latest showToolBar; destroy resets it to null.
	 */
	private NdToolBar toolBar;

	private NdToolBarManager() {

	}

	/**
	 * 将91登录令牌提交到服务器验证
	 */
	static void requestLogin(NdToolBarManager manager, Context context,
			String token, OnMoyoProcessListener listener) {
		JSONObject j = new JSONObject();
		try {
			j.put("mod", "user_act");
			j.put("system", "android");
			j.put("app", "91nd");
			j.put("imei", UtilsMoyo.getImei(context));
			j.put("cid", GlobalData.initData.getInt("cid"));
			j.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
			j.put("appid", GlobalData.initData.getInt("moyoAppId"));
			j.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			j.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The reply goes to NdLoginResponseHandler with this manager, the listener and the
		// context.
		NetManager.getInstance().httpRequestEx(j.toString(), null, (byte) 3,
				new NdLoginResponseHandler(manager, listener, context));
	}

	public static NdToolBarManager getInstance() {
		if (instance == null) {
			instance = new NdToolBarManager();
		}
		return instance;
	}

	/**
	 * 显示悬浮窗口
	 * 
	 * @param context
	 */
	/** Starts the platform; once it is up the player signs in, and the listener gets the login. */
	public void init(Context context, OnMoyoProcessListener listener) {
		// The context must be an Activity or the cast fails; app id and key come from
		// GlobalData.initData.
		NdCommplatform.getInstance().ndInit((Activity) context, GlobalData.initData.getString("appId"),
				GlobalData.initData.getString("appKey"), new NdInitListener(this, context, listener));
	}

	public void switchAccount(Context context, OnMoyoProcessListener listener) {
		NdCommplatform.getInstance().ndSwitchAccount(context, new NdLoginTokenListener(this, context, listener));
	}

	public void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		// The description joins mid, app id and channel id, then an empty slot before user info,
		// e.g. "5|10|3||u". The order id goes separately as the first argument.
		NdCommplatform.getInstance().ndUniPay(payInfo.getOrderId(), payInfo.getProductName(), payInfo.getPrice(),
				payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid")
						+ "||" + payInfo.getUserInfo(), (Activity) context, new NdPayProcessListener(this, listener, payInfo));
	}

	public void pause(Context context) {
		// Posted to the main looper so the pause work runs on the UI thread, whichever thread
		// calls pause.
		new Handler(context.getMainLooper()).post(new NdPauseRunnable(this, context));
	}

	public void exit(Context context, OnMoyoProcessListener listener) {
		UtilsMoyo.exitSDK(context, new NdExitListener(this, context, listener));
	}

	public void showToolBar(Context context) {
		// Nothing is shown until the player is logged in; any existing toolbar is recycled first
		// so only one stays.
		if (NdCommplatform.getInstance().isLogined()) {
			destroy();
			toolBar = com.nd.commplatform.gc.widget.NdToolBar.create(context,
					4);
			if (toolBar != null) {
				toolBar.show();
			}
		}
	}

	/**
	 * 释放窗口
	 */
	public void destroy() {
		if (toolBar != null) {
			toolBar.recycle();
			toolBar = null;
		}
	}
}
