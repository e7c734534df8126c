/*
 * Interprets the backend's verdict on a 360 login. No reply gives 5, and status 1 saves iscode and
 * the 360 user id, then reports 1 with the server token. Status 7 or any other status shows a
 * dialog, and a missing field gives 2.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class QihooLoginResponseHandler implements HttpResponseEx {

	final QihooLoginCallback loginCallback;
	private final OnMoyoProcessListener listener; 
	private final Context context;
	
	QihooLoginResponseHandler(QihooLoginCallback loginCallback, OnMoyoProcessListener listener, Context context) {
		this.loginCallback = loginCallback;
		this.listener = listener;
		this.context = context;
	}

	public void jsonDataArrived(JSONObject data) {
		try {
			if (data == null) {
				listener.callback(5, null);
			} else {
				if (data.getInt("status") == 7) {
					UtilsMoyo.showMaintenance(context,
							data.getString("msg"),
							new QihooMaintenanceCallback(this,listener));
				} else if (data.getInt("status") == 1) {
					// A missing or null iscode becomes 0. If sns_id is absent, the JSONException
					// path reports 2, after isCode has already been saved.
					GlobalData.initData.putInt("isCode",
							data.isNull("iscode") ? 0 : data.getInt("iscode"));
					GlobalData.initData.putString("qihooUserId",
							data.getString("sns_id"));
					listener.callback(1, data.getString("token"));

				} else {
					// On dismissal, error dialogs report 5 through QihooMaintenanceErrorCallback,
					// whatever the dialog returns.
					UtilsMoyo.showMaintenance(context,
							data.getString("err_msg"), new QihooMaintenanceErrorCallback(
									this,listener));
				}
			}
		} catch (JSONException e) {
			// 登陆异常。
			listener.callback(2, null);
			e.printStackTrace();
		}
	}

	public void plainDataArrived(ByteArrayOutputStream data) {

	}

	public void streamDataArrived(InputStream is, String mStreamType) {

	}
}
