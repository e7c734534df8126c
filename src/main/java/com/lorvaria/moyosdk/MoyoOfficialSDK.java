/*
 * Provides Moyo login and payment. login stores the caller's listener in the static loginListener
 * and starts MoyoLoginActivity, which reports back through it. pay builds an order JSON from the
 * pay info and initData and starts IAppPay with it, wrapping the listener in PayResultHandler.
 */
package com.lorvaria.moyosdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.iapppay.sdk.main.IAppPay;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.sdk.MoyoPayInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Moyo official SDK: login through MoyoLoginActivity against the Moyo server, pay through
 * iAppPay.
 */
public class MoyoOfficialSDK {
	private static MoyoOfficialSDK instance;
	/** Told the login reply by MoyoLoginActivity. */
	static MoyoOfficialListener loginListener;

	public static MoyoOfficialSDK getInstance() {
		if (instance == null) {
			instance = new MoyoOfficialSDK();
		}
		return instance;
	}

	public void login(Context context, String tag, MoyoOfficialListener listener) {
		// Kept statically because the activity is started by Intent and can't receive it; a second
		// login replaces the first listener.
		loginListener = listener;
		context.startActivity(new Intent(context, MoyoLoginActivity.class));
	}

	public void pay(Context context, MoyoPayInfo payInfo, MoyoOfficialListener listener) {
		JSONObject order = new JSONObject();
		try {
			order.put("appid", GlobalData.initData.getString("appId"));
			order.put("waresid", payInfo.getWaresId());
			// Count and name are joined with no separator, so count 10 and name gems give 10gems.
			order.put("waresname", payInfo.getCount() + payInfo.getProductName());
			order.put("cporderid", payInfo.getOrderId());
			order.put("price", payInfo.getPrice());
			order.put("currency", "RMB");
			order.put("appuserid", payInfo.getMid());
			// For example, mid 100, moyoAppId 5, cid 7 and user info abc give 100|5|7||abc, with
			// an empty field between the doubled bars.
			order.put("cpprivateinfo", payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|"
					+ GlobalData.initData.getInt("cid") + "||" + payInfo.getUserInfo());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The context is cast, so it must be an Activity.
		IAppPay.startPay((Activity) context, order.toString(), new PayResultHandler(this, listener, context));
	}
}
