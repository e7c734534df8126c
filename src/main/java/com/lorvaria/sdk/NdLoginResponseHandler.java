/*
 * Converts the server's JSON reply to an Nd login into one callback on the caller's listener. A
 * null reply reports 5, and a JSON parse error reports 2. Status 7 shows msg and relays the
 * dialog's status. Status 1 records iscode in GlobalData.initData and passes the token. Other
 * statuses show err_msg and then report 5.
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

final class NdLoginResponseHandler implements HttpResponseEx {

	final NdToolBarManager manager;
	private final OnMoyoProcessListener listener;
	private final Context context;
	NdLoginResponseHandler(NdToolBarManager manager, OnMoyoProcessListener listener, Context context) {
		this.manager = manager;
		this.listener = listener;
		this.context = context;
	}

	@Override
	public void jsonDataArrived(JSONObject jsonObject) {

		try {
			if (jsonObject == null) {
				listener.callback(5, null);
			} else {

				if (jsonObject.getInt("status") == 7) {

					UtilsMoyo.showMaintenance(context, jsonObject.getString("msg"),
							new NdMaintenanceSuccessListener(this, listener));
				}
				else if (jsonObject.getInt("status") == 1) {
					// A missing or null iscode is saved as 0. The put happens before the callback,
					// so the value is set when the caller continues.
					GlobalData.initData.putInt("isCode", jsonObject.isNull("iscode") ? 0 : jsonObject.getInt("iscode"));
					listener.callback(1, jsonObject.getString("token"));
				}else {
					UtilsMoyo.showMaintenance(context, jsonObject.getString("err_msg"), new NdMaintenanceFailListener(this, listener));
				}
			}
		} catch (JSONException e) {
			listener.callback(2, null);
			e.printStackTrace();
		}

	}

	@Override
	public void plainDataArrived(ByteArrayOutputStream arrayOutputStream) {
	}

	@Override
	public void streamDataArrived(InputStream inputStream, String destUrl) {
	}
}
