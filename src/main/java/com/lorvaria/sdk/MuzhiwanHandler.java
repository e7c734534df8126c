/*
 * Turns any message into a user_act login request, reading msg.obj as the token without checking
 * what. It shows a non-cancelable progress dialog, builds the JSON parameters from GlobalData and
 * device info, and sends them through NetManager with a MuzhiwanLoginResponseHandler that receives
 * the dialog.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

final class MuzhiwanHandler extends Handler {
	MuzhiwanHandler(MuzhiwanChannel channel) {
		owner = channel;
	}

	public final void handleMessage(Message msg) {
		// A non-String obj throws ClassCastException here, before any dialog appears.
		String token = (String)msg.obj;
		ProgressDialog progressDialog = ProgressDialog.show(owner.context, "", "登录中...", true);
		progressDialog.setCancelable(false);
		JSONObject param = new JSONObject();
		try {
			param.put("mod", "user_act");
			param.put("system", "android");
			param.put("app", GlobalData.initData.getString("app"));
			param.put("imei", UtilsMoyo.getImei(owner.context));
			param.put("cid", GlobalData.initData.getInt("cid"));
			param.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(owner.context));
			param.put("appid", GlobalData.initData.getInt("moyoAppId"));
			param.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			param.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(param.toString(), null, (byte) 3, new MuzhiwanLoginResponseHandler(owner, owner.loginListener, progressDialog));
	}

	final MuzhiwanChannel owner;
}
