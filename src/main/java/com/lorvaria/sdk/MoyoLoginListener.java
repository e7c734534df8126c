/*
 * Turns the Moyo official SDK's login JSON into a listener call: status 1 stores the iscode flag,
 * 0 when missing or null, and passes the token, any other status is passed on with no message, and
 * a JSON error reports 3.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.moyosdk.MoyoOfficialListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

final class MoyoLoginListener implements MoyoOfficialListener {

	final MoyoLoginTask task;
	private final Context context;
	private final OnMoyoProcessListener listener;
	
	MoyoLoginListener(final MoyoLoginTask task, final Context context, final OnMoyoProcessListener listener) {
		this.task = task;
		this.context = context;
		this.listener = listener;
	}
	
	@Override
	public void callBack(final JSONObject json) {
		try {
			int status = json.getInt("status");
			// Status 7 shows msg as a notice and then also goes through the else branch, so the
			// listener hears 7 now and again with the notice's status once it closes.
			if (status == 7) {
				UtilsMoyo.showMaintenance(context, json.getString("msg"),new MoyoMaintenanceListener(this, listener));
			}
			if (status == 1) {
				GlobalData.initData.putInt("isCode", json.isNull("iscode") ? 0 : json.getInt("iscode"));
				listener.callback(status, json.getString("token"));
			} else {
				listener.callback(status, null);
			}
		} catch (JSONException e) {
			listener.callback(3, null); // error
			e.printStackTrace();
		}
	}
	
}
