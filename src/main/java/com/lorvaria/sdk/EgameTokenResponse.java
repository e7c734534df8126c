/*
 * Turns the JSON reply of a token request into a result on the listener. A null reply reports 5;
 * status 1 reports 1 with the token; status 7 and other statuses hand msg or err_msg to
 * UtilsMoyo.showMaintenance with a listener that reports once the notice calls back. A
 * JSONException falls through to a report of 5. The progress dialog is dismissed on each of these
 * paths.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class EgameTokenResponse implements HttpResponseEx {
	private final Context context;
	private final OnMoyoProcessListener listener;
	private final ProgressDialog dialog;
	final SDkEgameChannel channel;
	
	EgameTokenResponse(final SDkEgameChannel channel, OnMoyoProcessListener listener, ProgressDialog dialog, Context context) {
		this.channel = channel;
		this.listener = listener;
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void jsonDataArrived(JSONObject jsonObject) {
		if (jsonObject == null) {
			this.listener.callback(5, null);
			this.dialog.dismiss();
			return;
		}
		Log.i("jsonObject", jsonObject.toString());
		try {
			if (jsonObject.getInt("status") == 7) {
				final String errorMsg = jsonObject.getString("msg");
				UtilsMoyo.showMaintenance(context, errorMsg, new EgameTokenDismissListener(this, this.dialog, this.listener));			
			}
			else if (jsonObject.getInt("status") == 1) {
				// A missing or JSON-null iscode is stored as 0, so isCode is written on every
				// status 1 reply before the token is reported.
				GlobalData.initData.putInt("isCode", jsonObject.isNull("iscode") ? 0 : jsonObject.getInt("iscode"));
				this.listener.callback(1, jsonObject.getString("token"));				 	
			} else {
				final String errorMsg = jsonObject.getString("err_msg");
				UtilsMoyo.showMaintenance(context, errorMsg, new EgameTokenErrorListener(this, this.listener));				
			}
			// Returning here keeps a reply that parsed without error from also reaching the
			// fallback report of 5 below.
			dialog.dismiss();
			return;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.dialog.dismiss();
		this.listener.callback(5, null);
	}
	@Override
	public void streamDataArrived(InputStream inputStream, String httpTag) {
	}
	@Override
	public void plainDataArrived(ByteArrayOutputStream baos) {
	}
}
