/*
 * Reads the server's JSON reply to a 3G token check and closes the progress dialog it was given.
 * Status 1 stores iscode in GlobalData.initData and reports the token. Status 7 hands the dialog
 * and listener to SDK3GDismissCallback, and any other status gives the listener to
 * LoginFailureCallback3G through a notice showing err_msg.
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

/**
 * Mirrors SQwanLoginResponseHandler for the 3G channel. Status 1 reports the token, and any other
 * status shows a maintenance dialog.
 */
final class SDK3GLoginResponseHandler implements HttpResponseEx {
	final SDK3GChannel channel;
	private final ProgressDialog dialog;
	private final Context context;
	private final OnMoyoProcessListener listener;

	SDK3GLoginResponseHandler(SDK3GChannel channel, OnMoyoProcessListener listener, ProgressDialog dialog,
			Context context) {
		this.channel = channel;
		this.listener = listener;
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void jsonDataArrived(JSONObject json) {
		// A null reply reports code 5 and closes the dialog; nothing else runs.
		if (json == null) {
			listener.callback(5, null);
			dialog.dismiss();
			return;
		}
		Log.i("jsonObject", json.toString());

		try {
			// Status 7 shows the maintenance notice; its button reports the result.
			if (json.getInt("status") == 7) {
				SDK3GDismissCallback dismiss = new SDK3GDismissCallback(this,
						dialog, listener);
				UtilsMoyo.showMaintenance(context, json.getString("msg"),
						dismiss);
			}
			else if (json.getInt("status") == 1) {
				// iscode becomes 0 when absent or JSON null; for example, a reply with "iscode":2
				// stores 2, and one without it stores 0.
				GlobalData.initData.putInt("isCode",
						!json.isNull("iscode") ? json.getInt("iscode") : 0);

				listener.callback(1, json.getString("token"));
			} else {
				// LoginFailureCallback3G receives the listener and decides what is reported once
				// the err_msg notice closes.
				LoginFailureCallback3G forward = new LoginFailureCallback3G(this, listener);
				UtilsMoyo.showMaintenance(context, json.getString("err_msg"),
						forward);
			}
			// Every parsed branch closes the spinner here, while any notice still waits for the
			// user.
			dialog.dismiss();
			return;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// A reply that can't be read reports code 5.
		dialog.dismiss();
		listener.callback(5, null);
	}

	/**
	 * Stream and byte replies are left empty; only JSON is read.
	 */
	@Override
	public void streamDataArrived(InputStream stream, String s) {
	}

	@Override
	public void plainDataArrived(ByteArrayOutputStream stream) {
	}
}
