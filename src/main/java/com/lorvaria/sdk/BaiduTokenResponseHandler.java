/*
 * Reads the server's JSON reply to a Baidu token login and closes the progress dialog it was
 * given. A good reply also stores iscode in GlobalData.initData. Status 7 hands the listener to
 * BaiduDismissCallback, and any other status hands it to BaiduErrorForwardCallback; each reports
 * once the user answers the notice.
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
 * Same response handling as the other channels: 1 with the token, a notice otherwise, and code 5
 * for a reply that can't be read.
 */
final class BaiduTokenResponseHandler implements HttpResponseEx {
	final SDKBaiduChannel channel;
	private final Context context;
	private final OnMoyoProcessListener listener;
	private final ProgressDialog dialog;

	BaiduTokenResponseHandler(SDKBaiduChannel channel, OnMoyoProcessListener listener, ProgressDialog dialog,
			Context context) {
		this.channel = channel;
		this.listener = listener;
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void jsonDataArrived(JSONObject json) {
		// Here the listener is called before the dialog closes, the reverse of the order on the
		// parse-failure path below.
		if (json == null) {
			listener.callback(5, null);
			dialog.dismiss();
			return;
		}
		Log.i("jsonObject", json.toString());

		try {
			// getInt throws JSONException when status is missing or not a number, so such a reply
			// goes to the catch and reports code 5.
			if (json.getInt("status") == 7) {
				BaiduDismissCallback dismiss = new BaiduDismissCallback(this,
						dialog, listener);
				UtilsMoyo.showMaintenance(context, json.getString("msg"),
						dismiss);
			} else if (json.getInt("status") == 1) {
				// A missing or JSON-null iscode stores 0; for example, {"status":1,"token":"t"}
				// stores isCode 0 and then reports 1 with t.
				GlobalData.initData.putInt("isCode",
						!json.isNull("iscode") ? json.getInt("iscode") : 0);

				listener.callback(1, json.getString("token"));
			} else {
				BaiduErrorForwardCallback forward = new BaiduErrorForwardCallback(
						this, listener);
				UtilsMoyo.showMaintenance(context, json.getString("err_msg"),
						forward);
			}
			// Each branch that parsed closes the spinner here, while a notice shown above still
			// waits for the user before its callback reports.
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
	 * Only JSON replies are handled; byte and stream replies do nothing.
	 */
	@Override
	public void plainDataArrived(ByteArrayOutputStream stream) {

	}

	@Override
	public void streamDataArrived(InputStream stream, String s) {

	}
}
