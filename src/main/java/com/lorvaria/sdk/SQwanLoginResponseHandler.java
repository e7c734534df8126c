/*
 * Reads the server's JSON reply to the login request from LoginManager.loginMoyoServer and closes
 * its progress dialog. Status 1 stores iscode in GlobalData.initData and reports the token. Status
 * 7 hands dialog and listener to SQwanDismissDialogCallback, and any other status shows err_msg
 * with ErrorForwardCallback, which reports code 5.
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

final class SQwanLoginResponseHandler implements HttpResponseEx {
	private final ProgressDialog dialog;
	private final Context context;
	private final OnMoyoProcessListener listener;
	final LoginManager loginManager;

	SQwanLoginResponseHandler(LoginManager loginManager, OnMoyoProcessListener listener,
			ProgressDialog dialog, Context context) {
		this.loginManager = loginManager;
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
				SQwanDismissDialogCallback dismissDialogCallback = new SQwanDismissDialogCallback(this, dialog, listener);
				UtilsMoyo.showMaintenance(context, json.getString("msg"), dismissDialogCallback);
			}

			else if (json.getInt("status") == 1) {
				// iscode becomes 0 when absent or JSON null; for example, {"status":1,"token":"t"}
				// stores 0 and reports 1 with t.
				GlobalData.initData.putInt("isCode", !json.isNull("iscode") ? json.getInt("iscode") : 0);

				listener.callback(1, json.getString("token"));
			} else {
				// After the err_msg notice is closed, the listener gets code 5, the same code as
				// an unreadable reply.
				ErrorForwardCallback errorForwardCallback = new ErrorForwardCallback(
						this, listener);
				UtilsMoyo.showMaintenance(context, json.getString("err_msg"),
						errorForwardCallback);
			}
			// Each parsed branch closes the spinner here, while a notice may still be waiting for
			// the user.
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
	 * Byte and stream replies do nothing; only JSON is handled.
	 */
	@Override
	public void plainDataArrived(ByteArrayOutputStream stream) {
	}

	@Override
	public void streamDataArrived(InputStream stream, String s) {
	}
}
