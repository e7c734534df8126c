/*
 * Wraps the Coolpad account and payment SDKs behind a lazily created singleton. initSDK must run
 * first, since it stores the context, initialises payment, takes the IMEI as the pay user id,
 * creates the Coolcloud instance and attaches the game assist toolbar. loginSDK asks Coolcloud for
 * an auth code; handleSelect stores that code in loginBundle and logs into the game server. paySDK
 * later reads loginBundle to build the account and starts an RSA-signed payment. clearLoginBundle
 * drops the stored login, after which paySDK sends empty account fields.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.api.gameassist.GameAssistApi;
import com.iapppay.interfaces.authentactor.AccountBean;
import com.iapppay.sdk.main.CoolPadPay;
import com.iapppay.utils.RSAHelper;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;
import com.coolcloud.uac.android.api.ErrInfo;
import com.coolcloud.uac.android.api.auth.OAuth2;

public class SDKCoolpadChannel {

	private static SDKCoolpadChannel instance = null;

	Coolcloud coolcloud;
	/**
	 * Empty until initSDK replaces it with the device IMEI, which buildPayQuery sends as
	 * appuserid.
	 */
	private String appuserid = "";
	
	Context context;
	/**
	 * Only the key "appId" (holding the auth code) is put in by handleSelect; paySDK also reads
	 * "accessToken" and "openId", which Bundle.getString returns as null when absent.
	 */
	Bundle loginBundle;
	
	OnMoyoProcessListener loginListener;
	OnMoyoProcessListener changeListener;
	
	Handler handler = new ChannelMessageHandler(this);
	
	private SDKCoolpadChannel() {
		
	}

	public static SDKCoolpadChannel getInstance() {
		if (instance == null)
			instance = new SDKCoolpadChannel();
		return instance;
	}

	/**
	 * Reads the key "appid" here, while the Coolcloud call below also reads "appKey".
	 */
	public void initSDK(Context context, final OnMoyoProcessListener initListener) {
		this.context = context;
		// 初始化支付
		CoolPadPay.init((Activity) context, 1,  GlobalData.initData.getString("appid"));

		appuserid = UtilsMoyo.getImei(context);
		// 初始化授权
		coolcloud = Coolcloud.createInstance(context,
				GlobalData.initData.getString("appid"), GlobalData.initData.getString("appKey"));
		// 初始化工具栏
		if (gameAssistApi == null) {
			gameAssistApi = coolcloud.getGameAssistApi((Activity) context);
			gameAssistApi.addOnSwitchingAccountListen(switchAccountListener);
			gameAssistApi.setIsShowAssist(true);
		}
		// Success code 1 is reported at once, without waiting on any SDK callback.
		initListener.callback(1, null);
	}

	public void destroy() {
		// 销毁支付
		CoolPadPay.mPayResultCallback = null;
	}

	/**
	 * The toolbar may not exist yet if initSDK has not run, hence the null checks here and in
	 * resume.
	 */
	public void pause(Context context) {
		if (null != gameAssistApi) {
			gameAssistApi.onPause();
		}
	}

	public void resume(Context context) {
		if (null != gameAssistApi) {
			gameAssistApi.onResume();
		}
	}

	public void loginSDK(Context context, OnMoyoProcessListener loginListener) {
		// Stored so BasicAuthHandler can report cancel or error back to this listener.
		this.loginListener = loginListener;
		String scope = "";
		coolcloud.getAuthCode(context, scope, null, new LoginAuthHandler(this, "获取授权码"));
	}
	
	public void floatChangeListener(Context context, OnMoyoProcessListener changeListener) {
		this.changeListener = changeListener;
	}
	
	public void logout(Context context, OnMoyoProcessListener logoutListener) {
		
	}

	public void paySDK(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener payListener) {
		String cpPrivateInfo = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId")
				+ "|" + GlobalData.initData.getInt("cid") + "||" + payInfo.getUserInfo();
		String orderId = payInfo.getOrderId();
		String trandata = buildPayQuery(GlobalData.initData.getString("appid"), appuserid,
				cpPrivateInfo, GlobalData.initData.getString("privateKey"), payInfo.getPrice(), orderId);

		// With no login bundle each account field becomes ""; with a bundle, a missing key gives
		// null instead.
		String accessToken = null != loginBundle ? loginBundle
				.getString("accessToken") : "";
		String userAuthCode = null != loginBundle ? loginBundle
				.getString("appId") : "";
		String loginUserName = null != loginBundle ? loginBundle
				.getString("openId") : "";

		AccountBean account = CoolPadPay.buildAccount((Activity) context, accessToken,
				userAuthCode, loginUserName);
		// 调用支付接口
		CoolPadPay.startPay((Activity) context, trandata, account,
				new PayResultCallback(this, payListener, payInfo));
	}

	/**
	 * Unlike the Baidu channel, the price goes into the JSON in yuan, not cents. Keys
	 * cpprivateinfo and notifyurl are left out when empty.
	 */
	private static String buildPayQuery(String appId, String appUserId,
			String cpPrivateInfo, String privateKey, double priceYuan,
			String orderId) {
		String transdata = "";
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("appid", appId);
			jsonObject.put("waresid", 1);
			jsonObject.put("cporderid", orderId);
			jsonObject.put("price", priceYuan);
			jsonObject.put("appuserid", appUserId);
			if (!TextUtils.isEmpty(cpPrivateInfo)) {
				jsonObject.put("cpprivateinfo", cpPrivateInfo);
			}
			String notifyUrl = GlobalData.initData.getString("notifyurl");
			if(!TextUtils.isEmpty(notifyUrl))
			{
				jsonObject.put("notifyurl", notifyUrl);
			}
			transdata = jsonObject.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String sign = "";
		try {
			// The RSA PKCS#1 signature covers the exact JSON string; if signing throws, sign stays
			// "" and the query is still built.
			sign = RSAHelper.signForPKCS1(transdata, privateKey);
		} catch (Exception e) {
		}
		// Produces transdata=<encoded JSON>&sign=<encoded signature>&signtype=RSA.
		StringBuilder builder = new StringBuilder();
		builder.append("transdata=" + URLEncoder.encode(transdata));
		builder.append("&sign=" + URLEncoder.encode(sign));
		builder.append("&signtype=RSA");
		return builder.toString();
	}
	
	// 用渠道token在游戏服务器登录
	static void loginGameServer(SDKCoolpadChannel channel, String token, OnMoyoProcessListener listener) {
		// Uses channel.context, so initSDK must have stored a context before this is called.
		ProgressDialog dialog = ProgressDialog.show(channel.context, "", "登录中...", true);
		dialog.setCancelable(false);
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("mod", "user_act");
			jsonObject.put("system", "android");
			jsonObject.put("app", GlobalData.initData.getString("app"));
			jsonObject.put("imei", UtilsMoyo.getImei(channel.context));
			jsonObject.put("cid", GlobalData.initData.getInt("cid"));
			jsonObject.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(channel.context));
			jsonObject.put("appid", GlobalData.initData.getInt("moyoAppId"));
			jsonObject.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			jsonObject.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3, new CoolpadLoginResponseHandler(channel, listener, dialog));
	}
	
	/** An authorisation code from the account: kept for paying, and sent to the game server. */
	void handleSelect(String authCode, OnMoyoProcessListener listener) {
		// A fresh bundle replaces any earlier one, so values from a previous login are not carried
		// over.
		loginBundle = new Bundle();
		loginBundle.putString("appId", authCode);
		loginGameServer(this, authCode, listener);
	}

	/**
	 * After this paySDK builds the account with empty strings.
	 */
	static void clearLoginBundle(SDKCoolpadChannel channel) {
		channel.loginBundle = null;
	}
	
	private GameAssistApi gameAssistApi; // 游戏工具栏对象
	/**
	 * Created at construction with this channel and attached to the toolbar only once, in initSDK.
	 */
	private GameAssistApi.SwitchingAccount switchAccountListener = new SwitchAccountListener(this); // 切换账号监听

	/**
	 * Reports cancellation as code 3 and errors as code 5 to the channel's loginListener, so
	 * loginSDK must have set that listener; onDone does nothing here.
	 */
	public static class BasicAuthHandler implements OAuth2.OnAuthListener {
		final SDKCoolpadChannel channel;
		private String process = null;

		public BasicAuthHandler(SDKCoolpadChannel channel, String process) {
			this.channel = channel;
			this.process = process;
		}

		public void onDone(Object result) {

		}

		public void onCancel() {
			channel.loginListener.callback(3, null);
		}

		public void onError(final ErrInfo error) {
			channel.loginListener.callback(5, null);
		}
	}
}
