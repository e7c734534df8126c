/*
 * Reads the JSON reply of a login request while a progress dialog is shown, and closes that dialog
 * on every path. Status 1 stores "iscode" and passes "token" to the listener with code 1. Status 7
 * and any other status show a notice, and its button reports through
 * OppoMaintenanceDismissListener or OppoFailureCallback.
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

final class OppoLoginResponse implements HttpResponseEx {
	OppoLoginResponse(SDKOppoChannel channel,
			OnMoyoProcessListener listener,
			ProgressDialog dialog, Context context) {
		this.channel = channel;
		this.listener = listener;
		this.dialog = dialog;
		this.context = context;
	}

	public final void jsonDataArrived(JSONObject jsonobject) {
		if (jsonobject == null) {
			// A null reply reports code 5 before the dialog is closed.
			listener.callback(5, null);
			dialog.dismiss();
		} else {
			Log.i("jsonObject", jsonobject.toString());
			try {
				// Status 7 shows a maintenance notice; its button reports to the listener.
				if (jsonobject.getInt("status") == 7) {
					UtilsMoyo.showMaintenance(
							context,
							jsonobject.getString("msg"),
							new OppoMaintenanceDismissListener(this, dialog,
									listener));
				} else if (jsonobject.getInt("status") == 1) {
					// An absent or null "iscode" is stored as 0.
					GlobalData.initData.putInt("isCode",
							jsonobject.isNull("iscode") ? 0 : jsonobject
									.getInt("iscode"));
					listener.callback(1, jsonobject.getString("token"));
				} else {
					// Any other status shows "err_msg". A missing "err_msg" throws a JSONException,
					// which is only logged.
					UtilsMoyo.showMaintenance(context,
							jsonobject.getString("err_msg"),
							new OppoFailureCallback(this, listener));
				}
				// The dialog closes as soon as a notice is shown, not when its button is pressed.
				// The return keeps the code-5 path below from running after a reply that was read.
				dialog.dismiss();
				return;
			} catch (JSONException jsonexception) {
				jsonexception.printStackTrace();
			}

			// A reply that can't be read reports code 5.
			dialog.dismiss();
			listener.callback(5, null);
		}
	}

	public final void plainDataArrived(ByteArrayOutputStream bytearrayoutputstream) {
	}

	public final void streamDataArrived(InputStream inputstream, String s) {
	}

	final SDKOppoChannel channel;
	private final Context context;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;
}
