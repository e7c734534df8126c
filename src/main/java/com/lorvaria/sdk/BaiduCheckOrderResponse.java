/*
 * Handles the server's answer to a Baidu order check and feeds it back to the channel's
 * mHandlerCheck as message 1 carrying the pay info. The pay info's check status becomes the
 * server's check_status on status 1 and 2 otherwise, and BaiduPayCheckHandler then either finishes
 * or schedules another check. A JSON error only prints a stack trace and closes the channel's
 * progress dialog if there is one; no message is sent, so no further check is scheduled from this
 * reply.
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

final class BaiduCheckOrderResponse implements HttpResponseEx {

	final SDKBaiduChannel channel;
	private final Context context;
	private final MoyoPayInfo payInfo;
	
	BaiduCheckOrderResponse(final SDKBaiduChannel channel, final Context context, final MoyoPayInfo payInfo) {
		this.channel = channel;
		this.context = context;
		this.payInfo = payInfo;
	}
	
	@Override
	public void jsonDataArrived(JSONObject jsonObject) {
		// A null response counts as not yet confirmed, so the handler checks again.
		if (jsonObject == null) {
			payInfo.setCheckStatus(String.valueOf(2));
			channel.mHandlerCheck.sendMessage(channel.mHandlerCheck.obtainMessage(1, payInfo));
			return;
		}
		try {
			// Status 7 also shows msg as a notice whose close is ignored, then carries on into the
			// else branch below.
			if (jsonObject.getInt("status") == 7) {
				UtilsMoyo.showMaintenance(context, jsonObject.getString("msg"), new EmptyProcessListener(this));
			}
			if (jsonObject.getInt("status") == 1) {
				// A null or missing check_status is stored as 2, the same as an unconfirmed order.
				payInfo.setCheckStatus(jsonObject.isNull("check_status") ? String.valueOf(2) : String.valueOf(jsonObject.getInt("check_status")));
				Message msg = new Message();
				msg.what = 1;
				msg.obj = payInfo;
				channel.mHandlerCheck.sendMessage(msg);
			} else {
				payInfo.setCheckStatus(String.valueOf(2));
				Message msg = new Message();
				msg.what = 1;
				msg.obj = payInfo;
				channel.mHandlerCheck.sendMessage(msg);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			if (channel.progressDialog != null) {
				channel.progressDialog.dismiss();
			}
		}
	}

	@Override
	public void plainDataArrived(ByteArrayOutputStream result) {}

	@Override
	public void streamDataArrived(InputStream is, String contentEncoding) {}
	
}
