/*
 * Reads the JSON reply that carries a token for SDKUnicomChannel and closes the progress dialog on
 * every path. Status 1 stores "iscode" in GlobalData.initData and passes "token" with code 1.
 * Status 7 and other statuses show a notice on channel.context, and its button reports through
 * UnicomOrderDismissListener or UnicomOrderFailListener.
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

final class UnicomOrderResponse implements HttpResponseEx {
	UnicomOrderResponse(SDKUnicomChannel sdkunicomchannel,
			OnMoyoProcessListener onmoyoprocesslistener, ProgressDialog progressdialog) {
		channel = sdkunicomchannel;
		listener = onmoyoprocesslistener;
		dialog = progressdialog;
	}

	public final void jsonDataArrived(JSONObject jsonobject) {
		if (jsonobject == null) {
			// A null reply reports code 5, then closes the dialog.
			listener.callback(5, null);
			dialog.dismiss();
		} else {
			Log.i("jsonObject", jsonobject.toString());
			try {
				// Status 7 shows "msg"; its button reports the result.
				if (jsonobject.getInt("status") == 7)
					UtilsMoyo.showMaintenance(
							channel.context,
							jsonobject.getString("msg"),
							new UnicomOrderDismissListener(this, dialog,
									listener));
				else if (jsonobject.getInt("status") == 1) {
					// An absent or null "iscode" is stored as 0.
					GlobalData.initData.putInt("isCode",
							jsonobject.isNull("iscode") ? 0 : jsonobject
									.getInt("iscode"));
					listener.callback(1, jsonobject.getString("token"));
				} else {
					UtilsMoyo.showMaintenance(channel.context,
							jsonobject.getString("err_msg"),
							new UnicomOrderFailListener(this, listener));
				}
				// The dialog closes here, before any notice button is pressed, and the return
				// leaves the code-5 path below only for replies that fail to parse.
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

	final SDKUnicomChannel channel;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;
}
