/*
 * Handles the server reply to the login request made after the channel SDK login in SDKXCSChannel.
 * A null reply or a JSONException gives the listener 5. Status 1 stores iscode, default 0, in
 * GlobalData and passes the token with code 1. Status 7 shows msg in a notice whose callback
 * closes the dialog and forwards the code; other statuses show err_msg and end in 5.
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

//通用登录回调
final class XcsLoginResponse implements HttpResponseEx
{
	private final Context context;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;
	final SDKXCSChannel channel;

	XcsLoginResponse(SDKXCSChannel channelArg, OnMoyoProcessListener listenerArg, ProgressDialog dialogArg, Context contextArg)
	{
		channel = channelArg;
		listener = listenerArg;
		dialog = dialogArg;
		context = contextArg;
	}

	public final void jsonDataArrived(JSONObject jsonObject) {
		if (jsonObject == null) {
			listener.callback(5, null);
			dialog.dismiss();
			return;
		}

		Log.i("jsonObject", jsonObject.toString());
		try
		{
			// Status 7 shows the maintenance notice; its button reports the result.
			if (jsonObject.getInt("status") == 7) {
				UtilsMoyo.showMaintenance(context, jsonObject.getString("msg"), new ChannelLoginMaintenanceDismissCallback(this, dialog, listener));
			}

			else if (jsonObject.getInt("status") == 1) {
				int iscode = 0;
				if (!jsonObject.isNull("iscode")) {
					iscode = jsonObject.getInt("iscode");
				}
				GlobalData.initData.putInt("isCode", iscode);
				// If token is missing, isCode is already stored when getString throws, and the
				// catch path reports 5.
				listener.callback(1, jsonObject.getString("token"));
			} else {
				UtilsMoyo.showMaintenance(context, jsonObject.getString("err_msg"), new ChannelLoginMaintenanceFailCallback(this, listener));
			}
			// Reached after every branch, so the dialog closes as soon as a notice is shown,
			// before the notice is answered.
			dialog.dismiss();
			return;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		dialog.dismiss();
		listener.callback(5, null);
	}

	public final void plainDataArrived(ByteArrayOutputStream plainData)
	{
	}

	public final void streamDataArrived(InputStream is, String path)
	{
	}
}
