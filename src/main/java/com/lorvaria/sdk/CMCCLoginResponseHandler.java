/*
 * Reads the server's JSON reply to a CMCC login and closes the progress dialog passed in on every
 * handled path. Status 1 stores iscode in GlobalData.initData and reports the token. Status 7
 * wraps the dialog and listener in CMCCDismissCallback, and any other status gives the listener to
 * LoginFailForwarder behind a notice.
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
 * Same status handling as the other channels: one notice for status 7 or an error, and code 5
 * only for a reply that can't be read.
 */
final class CMCCLoginResponseHandler implements HttpResponseEx {
	final SDKCMCCChannel channel;
	private final ProgressDialog dialog;
	private final Context context;
	private final OnMoyoProcessListener listener;

	CMCCLoginResponseHandler(SDKCMCCChannel channel, OnMoyoProcessListener listener, ProgressDialog dialog,
			Context context) {
		this.channel = channel;
		this.listener = listener;
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void jsonDataArrived(JSONObject json) {
		// A null reply reports code 5, then closes the dialog.
		if (null == json) {
			listener.callback(5, null);
			dialog.dismiss();
			return;
		}
		Log.i("jsonObject", json.toString());
		try {
			// A missing or non-numeric status throws JSONException, which the catch turns into
			// code 5.
			if (json.getInt("status") == 7) {
				CMCCDismissCallback cmccDismissCallback = new CMCCDismissCallback(this,
						dialog, listener);
				UtilsMoyo.showMaintenance(context, json.getString("msg"),
						cmccDismissCallback);
			}
			else if (json.getInt("status") == 1) {
				// iscode falls back to 0 when absent or JSON null; for example, a reply without it
				// stores isCode 0.
				GlobalData.initData.putInt("isCode", !json.isNull("iscode") ? json.getInt("iscode") : 0);

				listener.callback(1, json.getString("token"));
			} else {
				// The err_msg text is shown, and LoginFailForwarder decides what the listener gets
				// once the notice is closed.
				LoginFailForwarder forward = new LoginFailForwarder(this,
						listener);
				UtilsMoyo.showMaintenance(context, json.getString("err_msg"),
						forward);
			}
			// The spinner closes as soon as a branch finishes, even though a notice may still be
			// open.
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
	 * Stream and byte replies are ignored; only JSON is handled.
	 */
	@Override
	public void streamDataArrived(InputStream stream, String s) {

	}

	@Override
	public void plainDataArrived(ByteArrayOutputStream stream) {

	}
}
