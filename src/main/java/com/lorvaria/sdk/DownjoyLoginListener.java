/*
 * Receives the results of the Downjoy login dialog. A login error with code 100 reports 3 to the
 * caller, and any other code reports 5. A general error only shows an alert. On success it builds
 * a user_act request carrying device, channel and app identifiers plus a combined token, and sends
 * it through NetManager. DownjoyLoginResponseHandler then delivers the final result.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.os.Bundle;

import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;
import com.downjoy.util.Util;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

final class DownjoyLoginListener extends CallbackListener {

	final DownjoySdkManager manager;
	private final Context context;
	private final OnMoyoProcessListener listener;
	DownjoyLoginListener(DownjoySdkManager manager, Context context, OnMoyoProcessListener listener) {
		this.manager = manager;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onError(Error error) {
		super.onError(error);
		String msg = error.getMessage();
		Util.alert(context, "onError:" + msg);
	}

	@Override
	public void onLoginError(DownjoyError downjoyerror) {
		super.onLoginError(downjoyerror);
		int code = downjoyerror.getMErrorCode();
		String msg = downjoyerror.getMErrorMessage();

		if (code == 100) {
			listener.callback(3, null);
		} else {
			listener.callback(5, null);
		}

	}

	@Override
	public void onLoginSuccess(Bundle bundle) {
		super.onLoginSuccess(bundle);
		String duokuId = bundle.getString("dj_mid");
		String username = bundle.getString("dj_username");
		String nick = bundle.getString("dj_nickname");
		// The token joins the member id and the SDK token with an underscore; for example, mid 123
		// and token abc give 123_abc.
		String token = duokuId + "_" + bundle.getString("dj_token");
		JSONObject jsonJsonObject = new JSONObject();
		try {
			jsonJsonObject.put("mod", "user_act");
			jsonJsonObject.put("system", "android");
			jsonJsonObject.put("app", "dj");
			jsonJsonObject.put("imei", UtilsMoyo.getImei(context));
			// cid, moyoAppId and moyoAppKey are read from GlobalData.initData, so that data must
			// be filled before a login can succeed.
			jsonJsonObject.put("cid", GlobalData.initData.getInt("cid"));
			// ua is the user agent and the screen size joined by an underscore.
			jsonJsonObject.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
			jsonJsonObject.put("appid", GlobalData.initData.getInt("moyoAppId"));
			jsonJsonObject.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			jsonJsonObject.put("token", token);
		} catch (JSONException e) {
			// A failed put is only printed, and the request below is still sent with the fields
			// added up to that point.
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(jsonJsonObject.toString(), null, (byte) 3,
				new DownjoyLoginResponseHandler(this, listener, context));
	}
}
