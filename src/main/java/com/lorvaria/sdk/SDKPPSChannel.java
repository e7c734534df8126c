/*
 * Connects the game to the PPS platform through one shared instance and a static PPSPlatform
 * handle that initSDK fills. Login, payment, logout and role reporting all go through that handle,
 * so initSDK must run before any of them. Each platform call receives a listener object built from
 * this instance and the caller's listener. loginMoyo sends a platform token to the game server
 * while a non-cancelable progress dialog is shown, and PPSLoginResponse receives the reply.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.pps.sdk.platform.PPSPlatform;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKPPSChannel {
	/**
	 * Null until initSDK runs; the other platform calls dereference it directly.
	 */
	static PPSPlatform platform;
	private static SDKPPSChannel instance = null;

	private SDKPPSChannel() {}

	public static SDKPPSChannel getInstance() {
		if (instance == null) {
			instance = new SDKPPSChannel();
		}
		return instance;
	}

	// 用渠道token登录到自己的服务器
	static void loginMoyo(SDKPPSChannel channel, Context context, String token, OnMoyoProcessListener _listener) {
		// The dialog is never dismissed here; it is handed to PPSLoginResponse along with the
		// reply.
		ProgressDialog dialog = ProgressDialog.show(context, "", "\u767b\u5f55\u4e2d...", true);
		dialog.setCancelable(false);
		JSONObject params = new JSONObject();
		try {
			params.put("mod", "user_act");
			params.put("system", "android");
			params.put("app", GlobalData.initData.getString("app"));
			params.put("imei", UtilsMoyo.getImei(context));
			params.put("cid", GlobalData.initData.getInt("cid"));
			params.put("ua", UtilsMoyo.getUA()+"_"+UtilsMoyo.getSize(context));
			params.put("appid", GlobalData.initData.getInt("moyoAppId"));
			params.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			params.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The reply is routed to PPSLoginResponse with the same channel, listener, dialog and
		// context.
		NetManager.getInstance().httpRequestEx(params.toString(), null, (byte) 3, new PPSLoginResponse(channel, _listener, dialog, context));
	}

	public void exitSDK(Context context, final OnMoyoProcessListener _listener) {
		platform.ppsLogout(
				(Activity) context, new PPSLogoutListener(this,_listener));
		return;
	}

	// sdk初始化
	public void initSDK(Context context, final OnMoyoProcessListener _listener) {
		platform = PPSPlatform.getInstance();
		// The PPS app id is read from GlobalData, not from a Bundle.
		platform.initPlatform((Activity) context, GlobalData.initData.getString("appId"), new PPSInitCallback(this,_listener));
	}

	public void loginSDK(Context context,final OnMoyoProcessListener _listener) {
		platform.ppsLogin(
				(Activity) (context), new PPSLoginListener(this,_listener,context));
	}

	public void paySDK(Context context,MoyoPayInfo payInfo,final OnMoyoProcessListener _listener) {
		// The fourth slot is empty, so mid 7, moyoAppId 100, cid 3 and userInfo "u" give
		// "7|100|3||u".
		String tradeno = payInfo.getMid()+"|"+GlobalData.initData.getInt("moyoAppId")+"|"+GlobalData.initData.getInt("cid")+"||"+payInfo.getUserInfo();
		// The server id is given the "ppsmobile_s" prefix, so server 5 becomes "ppsmobile_s5".
		platform
				.ppsPayment(((Activity) context),
						payInfo.getPrice(),
						payInfo.getRoleId(),
						"ppsmobile_s" + payInfo.getServerId(), tradeno,
						new PPSPaymentListener(this,_listener,payInfo));

	}

	public void submitExtendData(Context context) {
		try {
			String type = GlobalData.initData.getString("fType");
			// A null or empty fType counts as "0". "0" reports role creation, "1" reports entering
			// the game, and any other value reports nothing.
			if (type == null || type.equals("")) {
				type = "0";
			}
			if(type.equals("0")){
				platform.createRole(
						context,
						"ppsmobile_s"+ GlobalData.initData.getInt("zoneId"));
			} else if(type.equals("1")){
				platform.enterGame(
						context,
						"ppsmobile_s"+ GlobalData.initData.getInt("zoneId"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
