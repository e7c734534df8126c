/*
 * Turns the JSON reply of a Coolpad login request into a callback on the caller's listener. A null
 * reply or a JSON parse error reports 5. Status 7 shows the msg text in a maintenance dialog whose
 * listener relays the user's answer. Status 1 stores the iscode flag in the shared
 * GlobalData.initData and passes the token on. Any other status shows err_msg and reports 5 once
 * that dialog answers. The progress dialog is dismissed on every path.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class CoolpadLoginResponseHandler implements HttpResponseEx {

	final SDKCoolpadChannel channel;
	private final OnMoyoProcessListener listener;
	private final ProgressDialog progressDialog;
	CoolpadLoginResponseHandler(SDKCoolpadChannel channel, OnMoyoProcessListener listener, ProgressDialog progressDialog) {
		this.channel = channel;
		this.listener = listener;
		this.progressDialog = progressDialog;
	}

	@Override
	public void jsonDataArrived(JSONObject jsonObject) {
		if(jsonObject==null){
			listener.callback(5, null);
			progressDialog.dismiss();
		}else {
			Log.i("jsonObject", jsonObject.toString());
			try {
				if (jsonObject.getInt("status")==7) {

					UtilsMoyo.showMaintenance(channel.context, jsonObject.getString("msg"),
							new MaintenanceDialogListener(this, progressDialog, listener));
				}

				else if (jsonObject.getInt("status") == 1) {
					// A missing or JSON-null iscode is stored as 0, so the isCode key is written
					// on every successful login.
					GlobalData.initData.putInt("isCode", jsonObject.isNull("iscode") ? 0:jsonObject.getInt("iscode"));
					listener.callback(1, jsonObject.getString("token"));
				}else {
					//登录失败
					UtilsMoyo.showMaintenance(channel.context, jsonObject.getString("err_msg"),
							new MaintenanceErrorListener(this, listener));
				}
			} catch (JSONException e) {
				listener.callback(5, null);
				e.printStackTrace();
			}
			// Runs after every status branch and after a parse error, including the branches that
			// only open a dialog.
			progressDialog.dismiss();
		}
	}

	@Override
	public void plainDataArrived(ByteArrayOutputStream arrayOutputStream) {
	}

	@Override
	public void streamDataArrived(InputStream inputStream, String destUrl) {
	}

}
