/*
 * Handles the JSON reply that carries a login token. Status 1 stores the "iscode" flag in
 * GlobalData.initData and hands "token" to the listener with code 1. Status 7 and every other
 * status show a notice through UtilsMoyo.showMaintenance, and that notice's button reports through
 * MaintenanceForwardListener or UCLoginFailListener. A null reply reports code 5 at once.
 */
package com.lorvaria.sdk;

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

final class ExtLoginResponse implements HttpResponseEx {
	ExtLoginResponse(UCLoginCallback parent,
			OnMoyoProcessListener listener, Context context) {
		this.parent = parent;
		this.listener = listener;
		this.context = context;
	}

	public final void jsonDataArrived(JSONObject jsonobject) {
		if (jsonobject == null) {
			// With no reply, the listener gets code 5 and no token.
			listener.callback(5, null);
		} else {
			Log.i("jsonObject", jsonobject.toString());
			try {
				// Status 7 shows "msg" as a maintenance notice; its button reports to the listener.
				if (jsonobject.getInt("status") == 7) {
					UtilsMoyo.showMaintenance(
							context,
							jsonobject.getString("msg"),
							new MaintenanceForwardListener(this,
									listener));
				}
				else if (jsonobject.getInt("status") == 1) {
					// A missing or null "iscode" is stored as 0, so each successful login
					// overwrites the stored flag.
					GlobalData.initData.putInt("isCode",
							jsonobject.isNull("iscode") ? 0 : jsonobject
									.getInt("iscode"));
					listener.callback(1, jsonobject.getString("token"));
				} else {
					UtilsMoyo.showMaintenance(context,
							jsonobject.getString("err_msg"),
							new UCLoginFailListener(this, listener));
				}
			} catch (JSONException jsonexception) {
				// A reply that lacks "status", "token" or the needed message key only prints the
				// exception, and the listener is not called.
				jsonexception.printStackTrace();
			}
		}
	}

	public final void plainDataArrived(ByteArrayOutputStream bytearrayoutputstream) {
	}

	public final void streamDataArrived(InputStream inputstream, String s) {
	}

	private final Context context;
	private final OnMoyoProcessListener listener;
	final UCLoginCallback parent;
}
