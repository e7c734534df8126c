/*
 * Singleton adapter between the game and the Anzhi user center SDK. init must run first, because
 * it is the only place that sets userCenter and context; it builds the app info from
 * GlobalData.initData and registers the init, key-back and result callbacks. login, logout and pay
 * each store their listener, and pay also stores the order, in fields that AnzhiResultCallback
 * reads when the SDK reports back, so only the latest call's listener gets the result.
 * requestLogin exchanges a successful Anzhi login for a game token.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;

import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.InitSDKCallback;
import com.anzhi.usercenter.sdk.inter.KeybackCall;
import com.anzhi.usercenter.sdk.item.CPInfo;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安智SDK
 */
final class SDKAnzhiChannel {
	
	private AnzhiUserCenter userCenter;
	private static SDKAnzhiChannel instance;
	Context context;
	MoyoPayInfo payInfo;
	OnMoyoProcessListener initListener;
	OnMoyoProcessListener loginListener;
	OnMoyoProcessListener logoutListener;
	OnMoyoProcessListener payListener;
	private KeybackCall keybackListener = new AnzhiKeybackListener(this);
	private InitSDKCallback initCallback = new AnzhiInitCallback(this);
	private AnzhiCallback anzhiCallback = new AnzhiResultCallback(this);
	
	private SDKAnzhiChannel() {}
	
	// 将安智登录得到的token提交到服务器换取登录token
	static void requestLogin(SDKAnzhiChannel channel, String token, OnMoyoProcessListener listener) {
		// The dialog uses channel.context, so init must have run; AnzhiLoginResponse closes it
		// when the reply arrives.
		final ProgressDialog dialog = ProgressDialog.show(channel.context, "", "登录中...", true);
		dialog.setCancelable(false);
		JSONObject request = new JSONObject();
		// A failing put only prints a stack trace, and the request is still sent with whichever
		// fields were added.
		try {
			request.put("mod", "user_act");
			request.put("system", "android");
			request.put("app", GlobalData.initData.getString("app"));
			request.put("imei", UtilsMoyo.getImei(channel.context));
			request.put("cid", GlobalData.initData.getInt("cid"));
			request.put("ua", UtilsMoyo.getUA()+"_"+UtilsMoyo.getSize(channel.context));
			request.put("appid", GlobalData.initData.getInt("moyoAppId"));
			request.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			request.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(request.toString(), null, (byte) 3, new AnzhiLoginResponse(channel, listener, dialog));
	}
	
	public static SDKAnzhiChannel getInstance() {
		if (instance == null) {
			instance = new SDKAnzhiChannel();
		}
		return instance;
	}
	
	public final void setLogoutListener(OnMoyoProcessListener listener) {
		this.logoutListener = listener;
	}
	
	public final void init(Context context, OnMoyoProcessListener listener) {
		this.context = context;
		this.initListener = listener;
		// The app key and secret come from GlobalData.initData, and the channel name is fixed to
		// AnZhi.
		CPInfo cpInfo = new CPInfo();
		cpInfo.setAppKey(GlobalData.initData.getString("appKey"));
		cpInfo.setSecret(GlobalData.initData.getString("appSecret"));
		cpInfo.setChannel("AnZhi");
		cpInfo.setGameName("名侦探柯南OL");
		userCenter = AnzhiUserCenter.getInstance();
		// context is cast to Activity, so init needs an Activity; initCallback later reports 1 to
		// initListener.
		userCenter.azinitSDK((Activity) context, cpInfo, initCallback);
		userCenter.setOpendTestLog(GlobalData.initData.getBoolean("debugMode"));
		userCenter.setKeybackCall(keybackListener);
		userCenter.setCallback(anzhiCallback);
		userCenter.setActivityOrientation(Configuration.ORIENTATION_PORTRAIT);
	}
	
	public final void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		this.payInfo = payInfo;
		this.payListener = listener;
		int paytype = 0;
	    // Joins mid, Moyo app id, cid, an empty field and the user info with |, e.g. mid 5, app id
	    // 10, cid 2 and user u1 give 5|10|2||u1.
	    String cpExt = payInfo.getMid()+"|"+GlobalData.initData.getInt("moyoAppId")+"|"+GlobalData.initData.getInt("cid")+"||"+payInfo.getUserInfo();
	    // The price string must be numeric; Float.valueOf throws NumberFormatException otherwise.
	    float price = Float.valueOf(payInfo.getPrice());
	    userCenter.pay(context, paytype, price, payInfo.getProductName(), cpExt);
	}
	
	public final void login(Context context, OnMoyoProcessListener listener) {
		this.loginListener = listener;
		userCenter.login(context, true);
	}
	
	public final void logout(Context context,OnMoyoProcessListener listener) {
		this.logoutListener = listener;
		userCenter.logout(context);
	}
}
