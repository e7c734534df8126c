/*
 * Wraps the 4399 OperateCenter SDK and the Moyo server calls behind it. initSDK must run first: it
 * takes the OperateCenter instance, applies a config whose game key comes from initData "appId",
 * and starts init with InitGlobalListener4399. operateCenter is null before that and again after
 * destroy, and login, account switch, exit and logout all call it. Login, switch and quit results
 * go to listener classes that hold this channel. paySDK first asks the Moyo server for an order
 * through NetManager and PayOrderResponse4399.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK4399Channel {
	private static SDK4399Channel instance = null;
	/**
	 * Null until initSDK and again after release.
	 */
	OperateCenter operateCenter = null;

	/**
	 * Set by floatChangeListener and floatLogoutListener; each call replaces the earlier listener.
	 */
	OnMoyoProcessListener changeListener;
	OnMoyoProcessListener logoutListener;
	OnMoyoProcessListener payListener;
	Context context = null;

	/**
	 * The field initializer gives Pay4399Handler this channel as soon as the singleton is built.
	 */
	Handler mHandler = new Pay4399Handler(this);

	public static final String TAG = "4399SDK";

	/**
	 * The constructor is private, so getInstance creates the only channel on its first call.
	 */
	private SDK4399Channel() {
	}

	// Sends the SDK login token to the Moyo server for user verification.
	static void verifyToken(SDK4399Channel channel, Context context, String token, OnMoyoProcessListener listener) {
		// The user cannot cancel the dialog; it goes to LoginResponse4399 with the listener and
		// context.
		ProgressDialog progressDialog = ProgressDialog.show(context, "", "\u767b\u5f55\u4e2d...", true);
		progressDialog.setCancelable(false);

		JSONObject json = new JSONObject();
		try {
			json.put("mod", "user_act");
			json.put("system", "android");
			json.put("app", GlobalData.initData.getString("app"));
			json.put("imei", UtilsMoyo.getImei(context));
			json.put("cid", GlobalData.initData.getInt("cid"));
			json.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
			json.put("appid", GlobalData.initData.getInt("moyoAppId"));
			json.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			json.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetManager.getInstance().httpRequestEx(json.toString(), null, (byte) 3,
				new LoginResponse4399(channel, listener, progressDialog, context));
	}

	/**
	 * Clearing the field after destroy makes a repeated release do nothing instead of destroying
	 * twice.
	 */
	final void release() {
		if (operateCenter != null) {
			operateCenter.destroy();
			operateCenter = null;
		}
	}

	public static SDK4399Channel getInstance() {
		if (instance == null) {
			instance = new SDK4399Channel();
		}
		return instance;
	}

	public void changeAccount(Context context, OnMoyoProcessListener listener) {
		operateCenter.switchAccount(context, new SwitchAccountFinishedListener4399(this, context, listener));
	}

	public void destroy() {
		this.release();
	}

	public void exitSDK(Context context, OnMoyoProcessListener listener) {
		operateCenter.shouldQuitGame(context, new QuitGameListener4399(this, listener));
	}

	public void floatChangeListener(Context context, OnMoyoProcessListener listener) {
		// Only the listener is stored; the context is not kept.
		changeListener = listener;
	}

	public void floatLogoutListener(OnMoyoProcessListener listener) {
		logoutListener = listener;
	}

	public void initSDK(Context context, OnMoyoProcessListener listener) {
		operateCenter = OperateCenter.getInstance();
		OperateCenterConfig operateConfig = new OperateCenterConfig.Builder(context).setDebugEnabled(false)
				.setOrientation(1)
				.setPopLogoStyle(OperateCenterConfig.PopLogoStyle.POPLOGOSTYLE_TWO)
				.setPopWinPosition(OperateCenterConfig.PopWinPosition.POS_LEFT).setSupportExcess(true)
				.setGameKey(GlobalData.initData.getString("appId")).build();

		operateCenter.setConfig(operateConfig);
		operateCenter.init(context, new InitGlobalListener4399(this, listener, context));
	}

	public void loginSDK(Context context, OnMoyoProcessListener listener) {
		operateCenter.login(context, new LoginFinishedListener4399(this, context, listener));
	}

	public void logout(Context context, OnMoyoProcessListener listener) {
		operateCenter.logout();
	}

	public void paySDK(Context context, MoyoPayInfo moyoPayInfo, OnMoyoProcessListener listener) {
		this.context = context;
		// context and payListener are replaced on each pay call.
		this.payListener = listener;
		try {
			ProgressDialog progressDialog = ProgressDialog.show(context, "", "获取订单中...", true);
			progressDialog.setCancelable(false);

			JSONObject json = new JSONObject();
			try {
				// app_ext uses the mid|moyoAppId|cid||userInfo layout shared with the other order
				// requests.
				String app_ext = new StringBuilder(String.valueOf(moyoPayInfo.getMid())).append("|")
						.append(GlobalData.initData.getInt("moyoAppId")).append("|")
						.append(GlobalData.initData.getInt("cid")).append("||").append(moyoPayInfo.getUserInfo())
						.toString();

				json.put("mod", "order_act");
				json.put("system", "android");
				json.put("app", GlobalData.initData.getString("app"));
				json.put("imei", UtilsMoyo.getImei(context));
				json.put("cid", GlobalData.initData.getInt("cid"));
				json.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
				json.put("appid", GlobalData.initData.getInt("moyoAppId"));
				json.put("appkey", GlobalData.initData.getString("moyoAppKey"));
				json.put("app_ext", app_ext);
				json.put("money", moyoPayInfo.getPrice());
			} catch (JSONException e) {
				e.printStackTrace();
			}

			NetManager.getInstance().httpRequestEx(json.toString(), null, (byte) 3,
					new PayOrderResponse4399(this, progressDialog, context, moyoPayInfo));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
