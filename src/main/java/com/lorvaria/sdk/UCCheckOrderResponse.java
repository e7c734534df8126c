/*
 * Records the server's answer to an order check in the MoyoPayInfo and posts it as message 1 to
 * the channel's mHandler. Status 1 copies "check_status". Other statuses and a null reply set "2".
 * A status-7 reply also shows a notice.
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

final class UCCheckOrderResponse implements HttpResponseEx {
	UCCheckOrderResponse(SDKUCChannel sdkucchannel, Context context1,
			MoyoPayInfo moyopayinfo) {
		channel = sdkucchannel;
		context = context1;
		payInfo = moyopayinfo;
	}

	public final void jsonDataArrived(JSONObject jsonobject) {
		// A null reply counts as not yet confirmed, so the handler checks again.
		if (jsonobject == null) {
			payInfo.setCheckStatus(String.valueOf(2));
			channel.mHandler.sendMessage(channel.mHandler.obtainMessage(1, payInfo));
			return;
		}
		try {
			// This test is not chained to the one below, so a status-7 reply shows the notice and
			// then still takes the else branch, posting check status "2".
			if (jsonobject.getInt("status") == 7)
				UtilsMoyo.showMaintenance(context,
						jsonobject.getString("msg"),
						new UCCheckOrderNoopListener(this));
			if (jsonobject.getInt("status") == 1) {
				// Example: {"status":1,"check_status":3} stores "3", while a null "check_status"
				// stores "2".
				payInfo.setCheckStatus(jsonobject.isNull("check_status") ? String
						.valueOf(2) : String.valueOf(jsonobject
						.getInt("check_status")));
				Message message = new Message();
				message.what = 1;
				message.obj = payInfo;
				channel.mHandler.sendMessage(message);
			} else {
				payInfo.setCheckStatus(String.valueOf(2));
				Message message1 = new Message();
				message1.what = 1;
				message1.obj = payInfo;
				channel.mHandler.sendMessage(message1);
			}
		} catch (JSONException jsonexception) {
			// A reply that can't be read posts no message and only closes the channel's progress
			// dialog, if one is set.
			jsonexception.printStackTrace();
			if (channel.progressDialog != null)
				channel.progressDialog.dismiss();
		}
	}

	public final void plainDataArrived(ByteArrayOutputStream bytearrayoutputstream) {
	}

	public final void streamDataArrived(InputStream inputstream, String s) {
	}

	final SDKUCChannel channel;
	private final Context context;
	private final MoyoPayInfo payInfo;
}
