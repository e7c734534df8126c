/*
 * Reads the server reply to an order request made before paying. Status 1 stores "order_id" in the
 * MoyoPayInfo and posts that object as message 2 to the channel's mHandler. Status 7 and other
 * statuses only show a notice.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class UnicomPayOrderResponse implements HttpResponseEx {
	UnicomPayOrderResponse(SDKUnicomChannel sdkunicomchannel,
			ProgressDialog progressdialog, Context context1,
			MoyoPayInfo moyopayinfo) {
		channel = sdkunicomchannel;
		dialog = progressdialog;
		context = context1;
		payInfo = moyopayinfo;
	}

	public final void jsonDataArrived(JSONObject jsonobject) {
		// A null reply closes the dialog and reports a failed pay.
		if (jsonobject == null) {
			dialog.dismiss();
			// The failure goes to the channel's pay listener with code 2, not to a listener passed
			// in.
			channel.payListener.callback(2, null);
		} else {
			Log.i("jsonObject", jsonobject.toString());
			try {
				// Status 7 shows "msg"; any other status but 1 shows "err_msg".
				if (jsonobject.getInt("status") == 7)
					UtilsMoyo.showMaintenance(
							context,
							jsonobject.getString("msg"),
							new UnicomOrderDialogListener(this, dialog));
				else if (jsonobject.getInt("status") == 1) {
					// The order id is set before the message is sent, because the message carries
					// this same MoyoPayInfo object.
					payInfo.setOrderId(jsonobject.getString("order_id"));
					Message message = new Message();
					message.what = 2;
					message.obj = payInfo;
					channel.mHandler.sendMessage(message);
				} else {
					UtilsMoyo.showMaintenance(context,
							jsonobject.getString("err_msg"),
							new UnicomNoopListener(this));
				}
			} catch (JSONException jsonexception) {
				jsonexception.printStackTrace();
			}
			// The dialog closes on every non-null path, including a parse error, which sends
			// nothing to the pay listener.
			dialog.dismiss();
		}
	}

	public final void plainDataArrived(ByteArrayOutputStream bytearrayoutputstream) {
	}

	public final void streamDataArrived(InputStream inputstream, String s) {
	}

	final SDKUnicomChannel channel;
	private final Context context;
	private final ProgressDialog dialog;
	private final MoyoPayInfo payInfo;
}
