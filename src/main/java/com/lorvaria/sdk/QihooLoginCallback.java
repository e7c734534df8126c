/*
 * Handles the 360 login result. A null result reports 3. Otherwise the access token parsed from it
 * is saved in GlobalData and posted with device and app details to the backend.
 * QihooLoginResponseHandler then reports the verdict to the same listener.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class QihooLoginCallback implements IDispatcherCallback {
	private final OnMoyoProcessListener listener;
	private final Context context;
	
	final SDK360Channel channel;

	QihooLoginCallback(SDK360Channel channel, OnMoyoProcessListener listener,Context context) {
		this.channel = channel;
		this.listener  = listener; 
		this.context = context;
	}

	public void onFinished(String data) {
		if (data == null) {
			listener.callback(3, null);
		} else {
			String token = SDK360Channel.parseAccessToken(data);
			// Saved before the backend check, so it stays set even if verification later fails.
			GlobalData.initData.putString("accessToken", token);

			JSONObject j = new JSONObject();
			try {
				j.put("mod", "user_act");
				j.put("system", "android");
				j.put("app", "360");
				j.put("imei", UtilsMoyo.getImei(context));
				j.put("cid", GlobalData.initData.getInt("cid"));
				j.put("ua", UtilsMoyo.getUA() + "_"
						+ UtilsMoyo.getSize(context));
				j.put("appid", GlobalData.initData.getInt("moyoAppId"));

				j.put("appkey", GlobalData.initData.getString("moyoAppKey"));
				// ver is fixed at "110"; the DPay and 91 login requests carry no such field.
				j.put("ver", "110");

				j.put("token", token);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			NetManager.getInstance().httpRequestEx(j.toString(),
					null,
					(byte) 3,
					new QihooLoginResponseHandler(this,listener,context));
		}
	}

}
