/*
 * Drives the Qihoo Matrix SDK and the Moyo order check. Most features build an Intent for
 * ContainerActivity whose bundle carries a function_code and screen flags. They pass it to
 * Matrix.execute or Matrix.invokeActivity with a callback object that holds this channel and
 * usually the caller's listener. init360SDK must come first, because it calls Matrix.init and
 * stores the landscape and transparent flags that later intents copy. The access token and Qihoo
 * user id are read from GlobalData.initData, and checkPayOrder sends a signed query through
 * NetManager whose reply goes to QihooOrderCheckHandler.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK360Channel {
	private static SDK360Channel instance = null;
	protected static final String RESPONSE_TYPE_CODE = "code";
	ProgressDialog progressDialog;
	/**
	 * Both flags stay false until init360SDK reads them from its bundle.
	 */
	private boolean landscape;
	private boolean transparent;
	Context context;
	OnMoyoProcessListener payListener;
	public Handler mHandler;

	/**
	 * The constructor is private, so getInstance is the only way to get the channel, and its first
	 * call creates it.
	 */
	private SDK360Channel() {
		this.progressDialog = null;
		this.context = null;
		this.payListener = null;

		this.mHandler = new PayCheckHandler360(this);
	}

	// Reads data.access_token from a JSON response; null if it cannot be parsed.
	static String parseAccessToken(String response) {
		// Any exception, such as malformed JSON or a missing data or access_token key, is caught
		// and printed and null is returned; {"data":{"access_token":"t"}} gives "t", while
		// {"data":{}} gives null.
		String accessToken;
		try {
			accessToken = new JSONObject(response).getJSONObject("data").getString("access_token");
		} catch (Exception e) {
			e.printStackTrace();
			accessToken = null;
		}
		return accessToken;
	}

	// Asks the Moyo server whether the given order has been paid.
	static void checkPayOrder(SDK360Channel channel, Context context, MoyoPayInfo payInfo) {
		JSONObject json = new JSONObject();
		try {
			// app_ext uses the same mid|moyoAppId|cid||userInfo layout as the order request.
			String app_ext = new StringBuilder(String.valueOf(payInfo.getMid())).append("|")
					.append(GlobalData.initData.getInt("moyoAppId")).append("|")
					.append(GlobalData.initData.getInt("cid")).append("||").append(payInfo.getUserInfo())
					.toString();
			// The sign input is orderId#moyoAppId#0#pay.checkPayOrder#moyoAppKey; for example,
			// order "A1", app id 100 and key "k" give "A1#100#0#pay.checkPayOrder#k". Its 0 and
			// service name match the mid and service fields put below.
			String sign = UtilsMoyo.getPipaMd5(new StringBuilder(String.valueOf(payInfo.getOrderId())).append("#")
					.append(GlobalData.initData.getInt("moyoAppId")).append("#0#pay.checkPayOrder#")
					.append(GlobalData.initData.getString("moyoAppKey")).toString());

			json.put("service", "pay.checkPayOrder");
			json.put("app_order_id", payInfo.getOrderId());
			json.put("cp_id", GlobalData.initData.getInt("moyoAppId"));
			json.put("mid", "0");
			json.put("app_ext", app_ext);
			json.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		NetManager.getInstance().httpRequestEx(json.toString(), null, (byte) 3,
				new QihooOrderCheckHandler(channel, context, payInfo));
	}

	public static SDK360Channel getInstance() {
		if (instance == null) {
			instance = new SDK360Channel();
		}
		return instance;
	}

	public void addiction(Context context, OnMoyoProcessListener listener) {
		Bundle bundle = new Bundle();
		bundle.putString("access_token", GlobalData.initData.getString("accessToken"));
		// If getString returns null, String.valueOf turns it into the text "null" rather than
		// leaving the value null.
		bundle.putString("qihoo_user_id", new StringBuilder(String.valueOf(GlobalData.initData.getString("qihooUserId")))
				.toString());
		bundle.putInt("function_code", 2052);

		Intent intent = new Intent(context, ContainerActivity.class);
		intent.putExtras(bundle);

		// Runs through Matrix.execute, and QihooQueryStatusCallback receives the listener and
		// context.
		Matrix.execute(context, intent, new QihooQueryStatusCallback(this, listener, context));
	}

	public void change360Account(Context context, OnMoyoProcessListener listener) {
		// Uses the isLogout variant of the container intent (function_code 258) and invokeActivity
		// instead of execute.
		Intent intent = buildContainerIntent(context, true, this.landscape, this.transparent);
		Matrix.invokeActivity(context, intent, new QihooLoginCallback(this, listener, context));
	}

	public void destroy(Context context) {
		Matrix.destroy(context);
	}

	public void doSdkSettings(Context context) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", this.landscape);
		bundle.putInt("function_code", 2053);

		Intent intent = new Intent(context, ContainerActivity.class);
		intent.putExtras(bundle);

		// The Matrix work is posted to the context's main looper, so MatrixExecuteTask runs later
		// on that thread rather than inside this call.
		Handler handle = new Handler(context.getMainLooper());
		handle.post(new MatrixExecuteTask(this, context, intent));
	}

	/**
	 * isLogout selects function_code 258, otherwise 257; response_type is the same "code" held in
	 * RESPONSE_TYPE_CODE.
	 */
	private static Intent buildContainerIntent(Context context, boolean isLogout, boolean landscaped,
			boolean transparentAble) {

		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", landscaped);
		bundle.putBoolean("login_bg_transparent", transparentAble);
		bundle.putString("response_type", "code");
		if (isLogout) {
			bundle.putInt("function_code", 258);
		} else {
			bundle.putInt("function_code", 257);
		}

		Intent intent = new Intent(context, ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * The bundle built here has no function_code; pay360SDK adds one afterwards.
	 */
	protected Intent getPayIntent(Context context, boolean screenOrientation, MoyoPayInfo payInfo) {
		Intent intent = null;

		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", screenOrientation);

		bundle.putString("access_token", GlobalData.initData.getString("accessToken"));
		// Concatenating with "" turns a null user id into the text "null".
		bundle.putString("qihoo_user_id", "" + GlobalData.initData.getString("qihooUserId"));

		// amount is the price times 100 as text, so price 6 gives "600" when getPrice returns an
		// integer. rate is price divided by count; with integer types this truncates (6 / 60 gives
		// 0) and throws on a count of zero.
		String moneyAmount = new StringBuilder(String.valueOf(payInfo.getPrice() * 100)).toString();
		bundle.putString("amount", moneyAmount);

		String exchangeRate = new StringBuilder(String.valueOf(payInfo.getPrice() / payInfo.getCount())).toString();
		bundle.putString("rate", exchangeRate);

		bundle.putString("product_name", payInfo.getProductName());
		bundle.putString("product_id", payInfo.getProductId());

		// notify_uri is GameSDK.Const.URL followed by a parm query that holds
		// {"mod":"pay_act","app":"360"} as literal text.
		String notifyUri = new StringBuilder(String.valueOf(GameSDK.Const.URL)).append("?parm={\"mod\":\"pay_act\",")
				.append("\"app\":\"360\"}").toString();

		bundle.putString("notify_uri", notifyUri);
		bundle.putString("app_name", GlobalData.initData.getString("appName"));
		bundle.putString("app_user_name", payInfo.getRoleName());
		bundle.putString("app_user_id", payInfo.getRoleId());

		// Unlike the order app_ext, the fourth slot holds the order id; mid 7, app id 100, cid 5,
		// order "A1" and user info "u" give "7|100|5|A1|u".
		String app_ext_1 = new StringBuilder(String.valueOf(payInfo.getMid())).append("|")
				.append(GlobalData.initData.getInt("moyoAppId")).append("|").append(GlobalData.initData.getInt("cid"))
				.append("|").append(payInfo.getOrderId()).append("|").append(payInfo.getUserInfo()).toString();

		bundle.putString("app_ext_1", app_ext_1);
		bundle.putString("app_order_id", payInfo.getOrderId());

		intent = new Intent(context, ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	public void init360SDK(Context context, Bundle bundle, OnMoyoProcessListener listener) {
		// Missing keys read as false. The context must be an Activity or the cast throws
		// ClassCastException, and the listener hears 1 as soon as Matrix.init returns.
		this.landscape = bundle.getBoolean("isLandScape");
		this.transparent = bundle.getBoolean("isTransparent");
		Matrix.init((Activity) context);
		listener.callback(1, null);
	}

	public void loginSDK(Context context, OnMoyoProcessListener listener) {
		Intent intent = buildContainerIntent(context, false, this.landscape, this.transparent);
		Matrix.execute(context, intent, new LoginCallback360(this, listener, context));
	}

	public void pay360SDK(Context context, MoyoPayInfo moyoPayInfo, OnMoyoProcessListener listener) {
		// context and payListener are replaced on every pay call.
		this.context = context;
		this.payListener = listener;

		Intent payIntent = getPayIntent(context, this.landscape, moyoPayInfo);
		// These extras are added on top of the bundle from getPayIntent, supplying the pay
		// function code and the transparency flag.
		payIntent.putExtra("function_code", 1025);
		payIntent.putExtra("login_bg_transparent", this.transparent);

		Matrix.invokeActivity(context, payIntent, new QihooPayCallback(this, context, moyoPayInfo, listener));
	}

	public void quit360SDK(Context context, OnMoyoProcessListener listener) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", this.landscape);
		bundle.putInt("function_code", 2050);

		// The background picture key is passed as an empty string.
		bundle.putString("ui_background_pictrue", "");

		Intent intent = new Intent(context, ContainerActivity.class);
		intent.putExtras(bundle);

		Matrix.invokeActivity(context, intent, new QihooQuitCallback(this, listener));
	}

	public void realNameRegister(Context context) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", this.landscape);
		bundle.putBoolean("login_bg_transparent", this.transparent);

		String qihooUserId = GlobalData.initData.getString("qihooUserId");
		bundle.putString("qihoo_user_id", new StringBuilder(String.valueOf(qihooUserId)).toString());
		bundle.putInt("function_code", 260);

		Intent intent = new Intent(context, ContainerActivity.class);
		intent.putExtras(bundle);

		// QihooNoopCallback receives only this channel; no caller listener is involved.
		Matrix.invokeActivity(context, intent, new QihooNoopCallback(this));
	}
}
