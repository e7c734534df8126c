/*
 * Connects the game to YLGameSDK and to the Moyo server. Login and exit go straight through
 * YLGameSDK, using dispatch callback objects that carry this channel and the caller's listener.
 * Token checks and order creation build JSON requests and send them with NetManager, handing each
 * reply to a response handler together with a non-cancelable progress dialog. getInstance returns
 * one shared instance, and paySDK keeps its listener in payListener for code that holds this
 * channel.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.yx19196.utils.YLGameSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK19196Channel {
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static SDK19196Channel instance = null;
	String mToken;
	String mUserName;
	Handler mHandler;
	Context context;
	OnMoyoProcessListener payListener;

	public SDK19196Channel() {
		this.context = null;
		this.payListener = null;

		// PayHandler is given this channel as a back reference.
		this.mHandler = new PayHandler(this);
	}

	// Sends the SDK login token to the Moyo server for user verification.
	static void verifyToken(SDK19196Channel channel, Context context, String token, OnMoyoProcessListener listener) {
		// The user cannot cancel the dialog; ChannelResponseHandler receives it together with the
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
			// The ua value joins getUA and getSize with an underscore.
			json.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
			json.put("appid", GlobalData.initData.getInt("moyoAppId"));
			json.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			json.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetManager.getInstance().httpRequestEx(json.toString(), null, (byte) 3,
				new ChannelResponseHandler(channel, listener, progressDialog, context));
	}

	public static SDK19196Channel getInstance() {
		if (instance == null) {
			instance = new SDK19196Channel();
		}
		return instance;
	}

	public void exitSDK(Context context, OnMoyoProcessListener listener) {
		ExitDispatchCallback callback = new ExitDispatchCallback(this, listener);

		YLGameSDK.exit(context, callback);
	}

	/**
	 * No SDK call is made here: the context is stored and the listener is told 1 at once.
	 */
	public void initSDK(Context context, OnMoyoProcessListener listener) {
		this.context = context;
		listener.callback(1, null);
	}

	public void loginSDK(Context context, OnMoyoProcessListener listener) {
		LoginDispatchCallback callbackLogin = new LoginDispatchCallback(this, context, listener);

		// The login and register callbacks both get the same listener, so either path reports back
		// to the caller.
		RegisterDispatchCallback callbackReg = new RegisterDispatchCallback(this, context, listener);

		YLGameSDK.login(context, callbackLogin, callbackReg);
	}

	public void paySDK(Context context, MoyoPayInfo moyoPayInfo, OnMoyoProcessListener listener) {
		// Each paySDK call replaces the listener kept from the previous call.
		this.payListener = listener;

		ProgressDialog progressDialog = ProgressDialog.show(context, "", "获取订单中...", true);
		progressDialog.setCancelable(false);

		JSONObject json = new JSONObject();
		try {
			// app_ext has the layout mid|moyoAppId|cid||userInfo, with an empty fourth slot; mid
			// 7, app id 100, cid 5 and user info "u" give "7|100|5||u".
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

		// OrderResponseHandler receives this channel, the order dialog, the context and the pay
		// info.
		NetManager.getInstance().httpRequestEx(json.toString(), null, (byte) 3,
				new OrderResponseHandler(this, progressDialog, context, moyoPayInfo));
	}
}
