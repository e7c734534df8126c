/*
 * Interprets the backend's verdict on a DPay login and reports to the channel's loginListener. No
 * reply gives 5, status 1 gives 1 with the server token, and a missing field gives 2. Status 7 and
 * any other status show a dialog whose callback finishes the report.
 */
package com.lorvaria.sdk;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class DPayLoginResponseHandler implements HttpResponseEx {
	final DPayLoginHandler loginHandler;

	DPayLoginResponseHandler(DPayLoginHandler loginHandler) {
		this.loginHandler = loginHandler;
	}

	public void jsonDataArrived(JSONObject data) {

		try {
			if (data == null) {
				loginHandler.channel.loginListener.callback(5, null);
			} else {
				if (data.getInt("status") == 7) {
					UtilsMoyo.showMaintenance(loginHandler.channel.context,
							data.getString("msg"),
							new LoginMaintenanceCallback(this));
				} else if (data.getInt("status") == 1) {
					// A missing or null iscode is stored as 0.
					GlobalData.initData.putInt("isCode",
							data.isNull("iscode") ? 0 : data.getInt("iscode"));
					loginHandler.channel.loginListener.callback(1,
							data.getString("token"));
				} else {
					UtilsMoyo.showMaintenance(loginHandler.channel.context,
							data.getString("err_msg"), new LoginErrorCallback(
									this));
				}
			}
		} catch (JSONException e) {
			// 登陆异常。
			loginHandler.channel.loginListener.callback(2, null);
			e.printStackTrace();
		}
	}

	/**
	 * Plain and stream replies are ignored; only jsonDataArrived reports a result.
	 */
	public void plainDataArrived(ByteArrayOutputStream data) {

	}

	public void streamDataArrived(InputStream is, String mStreamType) {

	}
}
