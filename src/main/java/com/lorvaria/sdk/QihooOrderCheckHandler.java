/*
 * Handles the backend reply to a 360 order check. The pay info gets a check status and goes to the
 * channel's mHandler as message 1. Status 1 copies check_status; a null reply or any other status
 * sets 2.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.os.Message;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class QihooOrderCheckHandler implements HttpResponseEx {
	private final MoyoPayInfo payInfo;
	final SDK360Channel channel;
	private final Context context;

	QihooOrderCheckHandler(SDK360Channel channel, Context context,
			MoyoPayInfo payInfo) {
		this.channel = channel;
		this.context = context;
		this.payInfo = payInfo;
	}

	/**
	 * A null reply counts as not yet confirmed, so the handler checks again.
	 */
	public void jsonDataArrived(JSONObject data) {

		try {
			if (data != null) {

				// Status 7 shows a dialog and then falls into the else branch below, so the order
				// is still marked 2 and sent.
				if (data.getInt("status") == 7) {
					UtilsMoyo.showMaintenance(context,
							data.getString("msg"),
							new NoopCallback(this));
				}

				if (data.getInt("status") == 1) {

					// An absent or null check_status becomes 2, e.g. a reply of just {status:1}
					// sends "2".
					payInfo.setCheckStatus(data.isNull("check_status") ? String
							.valueOf(2) : String.valueOf(data
							.getInt("check_status")));

					Message message = new Message();
					message.what = 1;
					message.obj = payInfo;
					channel.mHandler.sendMessage(message);
				} else {
					payInfo.setCheckStatus(String.valueOf(2));
					Message message = new Message();
					message.what = 1;
					message.obj = payInfo;
					channel.mHandler.sendMessage(message);
				}
			} else {
				payInfo.setCheckStatus(String.valueOf(2));
				channel.mHandler.sendMessage(channel.mHandler.obtainMessage(1, payInfo));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A parse error sends no message, so the progress dialog opened by QihooPayCallback is
			// dismissed here instead.
			if (channel.progressDialog != null) {
				channel.progressDialog.dismiss();
			}
		}
	}

	public void plainDataArrived(ByteArrayOutputStream data) {

	}

	public void streamDataArrived(InputStream is, String mStreamType) {

	}
}
