/*
 * Connects the game to the Unicom account platform and to the server's login and order requests
 * through one shared, lazily created instance. initSDK must run first, because it stores the
 * context that requestUserLogin later reads from the channel, and it starts platform init.
 * loginSDK asks the platform to log in. requestUserLogin sends a channel token to the server as a
 * user_act request, and paySDK sends an order_act request built from MoyoPayInfo. Each public call
 * stores its listener on the instance, and that instance is handed to every Unicom* callback
 * object created here.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.iapppay.sdk.main.CoolPadPay;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.unicom.dcLoader.Utils;
import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKUnicomChannel
{
	private static SDKUnicomChannel instance;
	/**
	 * The listener and state fields are package-private, so the Unicom* helper classes in this
	 * package, which receive this instance, can reach them.
	 */
	OnMoyoProcessListener payListener;
	OnMoyoProcessListener loginListener;
	MoyoPayInfo payInfo;
	Context context;
	OnMoyoProcessListener initListener;
	OnMoyoProcessListener logoutListener;
	OnMoyoProcessListener changeListener;

	/**
	 * Creates the instance on the first call and returns the same object after that, so the
	 * listeners and context stored on it persist between calls.
	 */
	public static SDKUnicomChannel getInstance() {
		if (instance == null) {
			instance = new SDKUnicomChannel();
		}
		return instance;
	}

	private SDKUnicomChannel() {
	}

	// 用渠道令牌向服务器登录
	static void requestUserLogin(SDKUnicomChannel channel, String token, OnMoyoProcessListener listener) {
		// Reads the context saved by initSDK, so calling this before initSDK passes a null context
		// to ProgressDialog.show. The dialog cannot be cancelled and is passed on with the reply
		// handler.
		final ProgressDialog dialog = ProgressDialog.show(channel.context, "", "登录中...", true);
		dialog.setCancelable(false);
		JSONObject jd = new JSONObject();
		try {
			jd.put("mod", "user_act");
			jd.put("system", "android");
			jd.put("app", GlobalData.initData.getString("app"));
			jd.put("imei", UtilsMoyo.getImei(channel.context));
			jd.put("cid", GlobalData.initData.getInt("cid"));
			jd.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(channel.context));
			jd.put("appid", GlobalData.initData.getInt("moyoAppId"));
			jd.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			jd.put("token", token);
		} catch (JSONException e) {
			// A failed put is only printed, and the request is still sent with whatever fields
			// were added before the failure.
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(jd.toString(), null, (byte) 3, new UnicomOrderResponse(channel, listener, dialog));
	}

	public void destroy() {
		// Clears the static pay result callback held by CoolPadPay.
		CoolPadPay.mPayResultCallback = null;
	}

	public void exitSDK(Context context, OnMoyoProcessListener listener) {
		UtilsMoyo.exitSDK(context, new UnicomExitListener(this, listener));
	}

	public void floatChangeListener(Context context, OnMoyoProcessListener listener) {
		// Only stores the listener and does nothing else.
		changeListener = listener;
	}

	public void floatLogoutListener(OnMoyoProcessListener listener) {
		logoutListener = listener;
	}

	/**
	 * These field initializers run during construction, so every callback is bound to this
	 * instance before any public method can run.
	 */
	private AccountAPI.OnInitResultListener initResultListener = new UnicomInitResultListener(this);
	private AccountAPI.OnLoginResultListener loginResultListener = new UnicomLoginResultListener(this);
	private AccountAPI.OnLogoutResultListener logoutResultListener = new UnicomLogoutResultListener(this);
	AccountAPI.OnAccountStatusChangedListener accountStatusListener = new UnicomAccountStatusListener(this);
	Handler mHandler = new UnicomPayHandler(this);

	public void initSDK(Context context, OnMoyoProcessListener listener) {
		this.context = context;
		this.initListener = listener;
		try {
		UnipayAccountPlatform.init(context, GlobalData.initData.getString("CLIENT_ID"), GlobalData.initData.getString("CLIENT_KEY"), initResultListener);
		} catch (AccountAPI.BusyException e) {
			// If the platform is busy, listener code 2 is reported at once, and initResultListener
			// is not involved.
			listener.callback(2, null);
		}
	}

	public void loginSDK(Context context, OnMoyoProcessListener listener) {
		loginListener = listener;
		try {
			// Relies on UnipayAccountPlatform.init having run in initSDK. If the platform is busy,
			// listener code 5 is reported right away.
			UnipayAccountPlatform.getInstance().login(context, loginResultListener);
		} catch (AccountAPI.BusyException e) {
			listener.callback(5, null);
		}
	}

	public void pause(Context context) {
		Utils.getInstances().onPause(context);
	}

	public void paySDK(Context context, final MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		// payInfo and payListener are stored before the request goes out, so later callbacks on
		// this instance can read them.
		this.payInfo = payInfo;
		this.payListener = listener;
		final ProgressDialog dialog = ProgressDialog.show(context, "", "获取订单中...", true);
		dialog.setCancelable(false);

		JSONObject jd = new JSONObject();
		try {
			// Joins the fields with "|" and leaves an empty field before the user info. For
			// example, mid "m1", moyoAppId 100, cid 7 and userInfo "u" give "m1|100|7||u".
			String extData = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "||" + payInfo.getUserInfo();
			jd.put("mod", "order_act");
			jd.put("system", "android");
			jd.put("app", GlobalData.initData.getString("app"));
			jd.put("imei", UtilsMoyo.getImei(context));
			jd.put("cid", GlobalData.initData.getInt("cid"));
			jd.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
			jd.put("appid", GlobalData.initData.getInt("moyoAppId"));
			jd.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			jd.put("app_ext", extData);
			jd.put("money", payInfo.getPrice());
			// Unlike the other channels, this order also carries the MAC address and the product
			// id as pay_code.
			jd.put("mac", UtilsMoyo.getMacAddress(context));
			jd.put("pay_code", payInfo.getProductId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(jd.toString(), null, (byte) 3, new UnicomPayOrderResponse(this, dialog, context, payInfo));
	}

	public void resume(Context context) {
		Utils.getInstances().onResume(context);
	}
}
