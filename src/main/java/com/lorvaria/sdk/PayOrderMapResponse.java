/*
 * Turns the JSON reply of an order request into a pay request for the handler's thread. On status
 * 1 it builds a map of price, product name, the server's order_id and a priority, and posts it to
 * the channel's handler as what 2, the code EgamePayHandler answers by calling EgamePay.pay. Other
 * statuses show a message through UtilsMoyo.showMaintenance. No listener is called here, so the
 * caller hears the outcome only through the pay SDK's callbacks, and a null reply or error status
 * reports nothing. The dialog is dismissed at the end.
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
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class PayOrderMapResponse implements HttpResponseEx {
	private final Context context;
	private final ProgressDialog dialog;
	private final MoyoPayInfo payInfo;
	final SDkEgameChannel channel;
	
	PayOrderMapResponse(final SDkEgameChannel channel,
			ProgressDialog dialog, Context context, MoyoPayInfo payInfo) {
		this.channel = channel;
		this.dialog = dialog;
		this.context = context;
		this.payInfo = payInfo;
	}
	
	@Override
	public void jsonDataArrived(JSONObject jsonObject) {
		if (jsonObject == null) {
			this.dialog.dismiss();
			return;
		}
		Log.i("jsonObject", jsonObject.toString());
		try {
			if (jsonObject.getInt("status") == 7) {
				final String errorMsg = jsonObject.getString("msg");
				UtilsMoyo.showMaintenance(context, errorMsg, new PayOrderDismissListener(this, this.dialog));
			}
			if (jsonObject.getInt("status") == 1) {
				HashMap paymentMap = new HashMap();
				// Price goes in as a plain decimal string with no scaling, e.g. getPrice() 6
				// becomes "6", whereas VivoPayBundleResponse and YoukuPayOrderResponse multiply by
				// 100.
				String tPrice = "" + this.payInfo.getPrice();
				String tDesc = this.payInfo.getProductName();
				String cpParams = jsonObject.getString("order_id");
				paymentMap.put("toolsPrice", tPrice);
				paymentMap.put("toolsDesc", tDesc);
				paymentMap.put("cpParams", cpParams);
				// 计费优先级策略
				paymentMap.put("priority", "other");
					
				// 送消息到UI
				final Message msg = new Message();
				msg.what = 2;
				msg.obj = paymentMap;
				// sendMessage only queues the map; the pay call runs later on the handler's looper
				// thread, and this method does not wait for it.
				this.channel.handler.sendMessage(msg);
			} else {
				final String errorMsg = jsonObject.getString("err_msg");
				UtilsMoyo.showMaintenance(context, errorMsg, new PayOrderNoOpListener(this));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.dialog.dismiss();
	}
	
	@Override
	public void plainDataArrived(ByteArrayOutputStream baos) {
	}

	@Override
	public void streamDataArrived(InputStream inputStream, String httpTag) {
	}
}
