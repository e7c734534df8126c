/*
 * Converts the JSON reply of an order request into a Bundle of payment fields and posts it, as
 * message what 2, to the channel's handler. Status 1 fills the bundle from the server's order_id
 * and order_key, the MoyoPayInfo and the App-ID in GlobalData.initData. Any other status, a
 * JSONException or a null reply reports 5 on the channel's payListener. Each of these paths
 * dismisses the dialog and calls finishActivity on the channel.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class VivoPayBundleResponse implements HttpResponseEx {
	private final ProgressDialog dialog;
	private final MoyoPayInfo payInfo;
	final SDKVivoChannel channel;

	VivoPayBundleResponse(final SDKVivoChannel channel,
			ProgressDialog dialog, MoyoPayInfo payInfo) {
		this.channel = channel;
		this.dialog = dialog;
		this.payInfo = payInfo;
	}

	@Override
	public void jsonDataArrived(JSONObject jsonObject) {
		if (jsonObject == null) {
			this.channel.payListener.callback(5, null);
			this.dialog.dismiss();
			this.channel.finishActivity();
			return;
		}
		Log.i("jsonObject", jsonObject.toString());
		try {
			if (jsonObject.getInt("status") == 1) {
				Bundle bundle = new Bundle();
				bundle.putString("transNo", jsonObject.getString("order_id"));
				bundle.putString("accessKey", jsonObject.getString("order_key"));
				// productName and productDes both join count and name with no separator, e.g.
				// count 60 and name "Gems" give "60Gems".
				bundle.putString("productName", this.payInfo.getCount()
						+ this.payInfo.getProductName());
				bundle.putString("productDes", this.payInfo.getCount()
						+ this.payInfo.getProductName());
				// Price is scaled by 100, so getPrice() 6 is put as 600.
				bundle.putLong("price", this.payInfo.getPrice() * 100);
				bundle.putString("appId",
						GlobalData.initData.getString("App-ID"));
				bundle.putString("blance", this.payInfo.getBalance());
				bundle.putString("vip", this.payInfo.getVip());
				bundle.putInt("level", Integer.valueOf(this.payInfo.getLv()));
				bundle.putString("party", this.payInfo.getPartyName());
				bundle.putString("roleId", this.payInfo.getRoleId());
				bundle.putString("roleName", this.payInfo.getRoleName());
				bundle.putString("serverName", this.payInfo.getServerId());
				bundle.putString("extInfo", this.payInfo.getUserInfo());
				bundle.putBoolean("logOnOff", false);

				// 送消息到UI
				final Message msg = new Message();
				msg.what = 2;
				msg.obj = bundle;
				// The bundle is only queued here; the handler handles it on its own looper thread,
				// independently of the dialog dismissal and activity finish that follow.
				this.channel.handler.sendMessage(msg);
			} else {
				this.channel.payListener.callback(5,
						null);
			}
			this.channel.finishActivity();
		} catch (JSONException e) {
			this.channel.payListener.callback(5, null);
			e.printStackTrace();
		}
		this.dialog.dismiss();
		this.channel.finishActivity();
	}

	@Override
	public void streamDataArrived(InputStream inputStream, String httpTag) {
	}

	@Override
	public void plainDataArrived(ByteArrayOutputStream baos) {
	}
}
