/*
 * Connects the game to the TuiTui SDK for login and to IAppPay for payment, through one shared
 * instance. initSDK must run first: it starts both SDKs with the app id from GlobalData and stores
 * the context. paySDK gathers the order fields and the device id, and buildPayData turns them into
 * a signed, URL-encoded request string. IAppPay.startPay then receives that string along with a
 * result callback. loginMoyo sends a TuiTui token to the game server while a non-cancelable
 * progress dialog is shown.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.cxm.gamefrie.GFAPI;
import com.cxm.gamefrie.UpdateListener;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.utils.RSAHelper;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKTuiTuiChannel {

	public static final String TAG = "tuituiSDK";
	public static final String iAppPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCIGiOgQ2vczsnFS2FgCnLGrNlzR2drWkkq75vd+KsM6KgNj9jciGgahcJaAdcQgYeCl20/UuvtIVYae/A/SGhCVb45hCThEGtYCG9nIjpQ7Sf2QrPT2aVEs1zXlehwnAUpvVCkU2125imzxaC8RoJTIfca+YwG0kuWhMD1ArbiiwIDAQAB";
	/**
	 * Set by initSDK.
	 */
	Context context;
	private static SDKTuiTuiChannel instance = null;

	private SDKTuiTuiChannel() {}

	public static SDKTuiTuiChannel getInstance() {
		if (instance == null) {
			instance = new SDKTuiTuiChannel();
		}
		return instance;
	}

	// 用渠道token登录到自己的服务器
	static void loginMoyo(SDKTuiTuiChannel channel, Context context, String token, OnMoyoProcessListener _listener) {
		// The dialog is never dismissed here; it is passed to TuiTuiLoginResponse together with
		// the server reply.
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
		NetManager.getInstance().httpRequestEx(params.toString(), null, (byte) 3, new TuiTuiLoginResponse(channel, _listener, dialog, context));
	}

	public void initSDK(Context context,final OnMoyoProcessListener _listener){
		this.context = context;
		//初始化推推SDK
		GFAPI.getInstance().init(context, null, null, null, null, GlobalData.initData.getString("appId"));
		//初始化爱贝
		IAppPay.init((Activity)context, 1, GlobalData.initData.getString("appId"));
		// Success code 1 is reported as soon as both init calls return, without waiting for any
		// SDK result.
		_listener.callback(1, null);
	}

	public void loginSDK(Context context,final OnMoyoProcessListener _listener) {
		// The context must be the one the SDKs were started with; the login result goes to
		// TuiTuiLoginListener.
		GFAPI.getInstance().login(context, new TuiTuiLoginListener(this,context,_listener));
	}

	UpdateListener updateListener = new TuiTuiUpdateListener(this);

	public void paySDK(final Context context, MoyoPayInfo payInfo,final OnMoyoProcessListener _listener){
		// The telephony device id becomes the IAppPay user id (appuserid) below.
		String mDeviceId = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		JSONObject cpPrivateInfo = new JSONObject();
		try {

			// The order id fills the fourth slot, so mid 7, moyoAppId 100, cid 3, order "A1" and
			// userInfo "u" give "7|100|3|A1|u".
			String tradeno = payInfo.getMid()+"|"+GlobalData.initData.getInt("moyoAppId")+"|"+GlobalData.initData.getInt("cid")+"|"+payInfo.getOrderId()+"|"+payInfo.getUserInfo();
			cpPrivateInfo.put("tuitui_id", GFAPI.getInstance().getUserId(context)   );
			cpPrivateInfo.put("privateInfo", tradeno);//商家自定义数据
		} catch (Exception e) {
			e.printStackTrace();
		}
		String appid = GlobalData.initData.getString("appId");
		String appkey = GlobalData.initData.getString("appKey");
		int waresid = payInfo.getWaresId();
		payInfo.getPrice();
		String appuserid = mDeviceId;
		String cporderid = payInfo.getOrderId();
		String waresname = payInfo.getProductName();
		// The signed string already carries the order id, product and count, so startPay needs
		// nothing else about the order.
		String transdata = buildPayData(appid, appuserid, cpPrivateInfo, appkey, waresid, cporderid, waresname,payInfo.getCount());
		IAppPay.startPay((Activity)context, transdata, new TuiTuiPayResultCallback(this,context,_listener,payInfo));
	}


	/**
	 * 组装并签名支付请求参数
	 */
	private static String buildPayData(String appid, String appuserid,
									   JSONObject cpprivateinfo, String appkey, int waresid,
									   String cporderid, String waresname,int count) {
		String transdata = "";
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", appid);
			obj.put("waresid", waresid);
			// The count is put in front of the name, so a count of 2 and the name "Gems" give
			// "2Gems".
			obj.put("waresname", count+waresname );
			obj.put("cporderid", cporderid);
			obj.put("price", 0.01);
			obj.put("appuserid", appuserid);
			// The private info is nested as a JSON object rather than a string.
			obj.put("cpprivateinfo", cpprivateinfo);
			// If any put throws, transdata stays empty and an empty payload is signed.
			transdata = obj.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		String sign = "";
		try {
			// Signs with RSA PKCS#1 using appkey as the key; on failure the error is dropped and
			// sign stays empty.
			sign = RSAHelper.signForPKCS1(transdata, appkey);
		} catch (Exception e) {
		}

		// Result shape: transdata=<encoded JSON>&sign=<encoded signature>&signtype=RSA.
		return "transdata=" + URLEncoder.encode(transdata) + "&sign="
				+ URLEncoder.encode(sign) + "&signtype=RSA";// 签名方式
	}


}
