/*
 * Handles the server reply to the login request built by SDKAnzhiChannel.requestLogin, turning its
 * JSON status into a listener status and closing the progress dialog that request opened. Status 1
 * stores the iscode flag and passes the token on, status 7 shows the msg text as a maintenance
 * notice, and any other status shows err_msg as a notice. A null reply or a JSON error reports 5.
 * Only jsonDataArrived acts; plain and stream replies are ignored.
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

final class AnzhiLoginResponse implements HttpResponseEx {

	final SDKAnzhiChannel sdk;
	private final OnMoyoProcessListener listener;
	private final ProgressDialog dialog;
	
	AnzhiLoginResponse(final SDKAnzhiChannel sdk, final OnMoyoProcessListener listener, final ProgressDialog dialog) {
		this.sdk = sdk;
		this.listener = listener;
		this.dialog = dialog;
	}
	
	@Override
	public void jsonDataArrived(JSONObject jsonObject) {
		if (jsonObject == null) {
			listener.callback(5, null);
			dialog.dismiss();
			return;
		}
		Log.i("jsonObject", "status " + jsonObject.optInt("status"));
		try {
			// Status 7 shows the "msg" text as a maintenance notice; its button reports the result.
			if (jsonObject.getInt("status") == 7) {
				UtilsMoyo.showMaintenance(sdk.context, jsonObject.getString("msg"), new MaintenanceDismissListener(this, dialog, listener));
			}
			else if (jsonObject.getInt("status") == 1) {
				// isNull is true for both a missing and a JSON null iscode, so either case stores
				// 0.
				GlobalData.initData.putInt("isCode", jsonObject.isNull("iscode") ? 0 : jsonObject.getInt("iscode"));
				listener.callback(1, jsonObject.getString("token"));
			} else {
				// When this notice is closed the wrapped listener reports 5, whatever status the
				// notice gives.
				UtilsMoyo.showMaintenance(sdk.context,jsonObject.getString("err_msg"), new AnzhiMaintenanceErrorListener(this, listener));
			}
			// Reached after each branch; a missing token, msg or err_msg key throws instead and
			// ends at the code below, which reports 5.
			dialog.dismiss();
			return;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		dialog.dismiss();
		listener.callback(5, null);
	}
	
	@Override
	public void plainDataArrived(ByteArrayOutputStream result) {}
	@Override
	public void streamDataArrived(InputStream is, String contentEncoding) {}

}
