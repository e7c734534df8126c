/*
 * Logs a player in with the carrier's AuthnHelper. loginSDK stores the context and listener on the
 * one shared instance, then requests an access token with appId and appKey from
 * GlobalData.initData through a CMCCTokenListener holding this instance. loadCMCCServer takes a
 * token and posts a user_act request with device details through NetManager to a
 * CMCCLoginResponseHandler.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import cm.pass.sdk.auth.AuthnHelper;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for China Mobile: the phone's account gives a token, which is checked on the Moyo server.
 */
final class SDKCMCCChannel {
	private static SDKCMCCChannel instance;
	Context context;
	OnMoyoProcessListener loginListener;
	String tokenResult;
	String uniqueId;
	String accessToken;
	Handler mHandler = new CMCCLoginHandler(this);

	private SDKCMCCChannel() {
	}

	public static SDKCMCCChannel getInstance() {
		if (instance == null) {
			instance = new SDKCMCCChannel();
		}
		return instance;
	}

	public void loginSDK(Context context, OnMoyoProcessListener listener) {
		this.context = context;
		this.loginListener = listener;
		AuthnHelper.getInstance(context).getAccessToken(GlobalData.initData.getString("appId"),
				GlobalData.initData.getString("appKey"), new CMCCTokenListener(this));
	}

	void loadCMCCServer(Context context, String token, OnMoyoProcessListener listener) {
		ProgressDialog dialog = ProgressDialog.show(context, "", "登录中...", true);
		// Not cancellable, so it stays up until code holding the dialog dismisses it.
		dialog.setCancelable(false);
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
		NetManager.getInstance().httpRequestEx(json.toString(), null, (byte) 3, new CMCCLoginResponseHandler(this, listener, dialog, context));
	}
}
