/*
 * Wraps the Game2324Manager SDK and the Moyo login check. initSDK obtains the manager and starts
 * its Init with SDK3GInitCallback; manager is null before that, so destroy, loginSDK and paySDK
 * need initSDK to have run. pause and resume act only when ready is true and the manager reports
 * init code 1, so they do nothing until markReady has been called. Login verification sends the
 * token to the Moyo server through NetManager and SDK3GLoginResponseHandler.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.jiubang.game2324.Game2324Manager;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK3GChannel {
	private static SDK3GChannel instance = null;
	Game2324Manager manager;
	/**
	 * Set only by markReady and false on a new channel.
	 */
	boolean ready;

	public SDK3GChannel() {
		this.manager = null;
		this.ready = false;
	}

	static void markReady(SDK3GChannel channel) {
		channel.ready = true;
	}

	// Sends the SDK login token to the Moyo server for user verification.
	static void verifyToken(SDK3GChannel channel, Context context, String token, OnMoyoProcessListener listener) {
		// The user cannot cancel the dialog; it goes to SDK3GLoginResponseHandler with the
		// listener and context.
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
				new SDK3GLoginResponseHandler(channel, listener, progressDialog, context));
	}

	public static SDK3GChannel getInstance() {
		if (instance == null) {
			instance = new SDK3GChannel();
		}
		return instance;
	}

	public void destroy(Context context) {
		// destroy is called only when getInitCode returns 1.
		if (this.manager.getInitCode() == 1)
			this.manager.destroy();
	}

	public void initSDK(Context context, OnMoyoProcessListener listener) {
		this.manager = Game2324Manager.getInstance();
		// gameId and cpId come from initData, and SDK3GInitCallback receives this channel and the
		// listener.
		this.manager.Init(context, GlobalData.initData.getInt("gameId"), GlobalData.initData.getInt("cpId"),
				new SDK3GInitCallback(this, listener));
	}

	public void loginSDK(Context context, OnMoyoProcessListener listener) {
		this.manager.Login((Activity) context, new SDK3GLoginCallback(this, context, listener));
	}

	public void pause() {
		if ((this.ready == true) && (this.manager.getInitCode() == 1))
			this.manager.hideFloatbar();
	}

	public void paySDK(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		StringBuilder bu = new StringBuilder(String.valueOf(payInfo.getPrice()));

		// The price is turned into text and parsed back as a float, so 6 becomes 6.0f and 6.5
		// becomes 6.5f.
		float amount = Float.parseFloat(bu.toString());

		// extra follows the mid|moyoAppId|cid||userInfo layout, for example "7|100|5||u".
		String extra = new StringBuilder(String.valueOf(payInfo.getMid())).append("|")
				.append(GlobalData.initData.getInt("moyoAppId")).append("|").append(GlobalData.initData.getInt("cid"))
				.append("||").append(payInfo.getUserInfo()).toString();

		// SDK3GRechargeCallback receives this channel, the listener and the pay info.
		this.manager.Recharge((Activity) context, amount, new SDK3GRechargeCallback(this, listener,
				payInfo), extra);
	}

	public void resume() {
		if ((this.ready == true) && (this.manager.getInitCode() == 1))
			this.manager.showFloatbar();
	}
}
