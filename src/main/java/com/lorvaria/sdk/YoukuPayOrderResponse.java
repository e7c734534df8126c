/*
 * Turns the JSON reply of an order request into a YKPayBean and posts it to the channel's handler
 * as message what 2. On status 1 the bean gets the price scaled by 100, the server's order_id, a
 * fixed notify URI, the product id and name, and an extension string. Other statuses show a
 * message through UtilsMoyo.showMaintenance. No listener is called here; a null reply or
 * JSONException only closes the dialog, which is dismissed on each handled path.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.youku.gamesdk.data.YKPayBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class YoukuPayOrderResponse implements HttpResponseEx {
	private final Context context;
	private final ProgressDialog dialog;
	private final MoyoPayInfo payInfo;
	final SDKYoukuChannel channel;
	
	YoukuPayOrderResponse(final SDKYoukuChannel channel,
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
				UtilsMoyo.showMaintenance(context, errorMsg, new YoukuPayDismissListener(this, this.dialog));
			}
			if (jsonObject.getInt("status") == 1) {
				YKPayBean ret = new YKPayBean();
				// The amount is a string of price times 100, e.g. getPrice() 6 gives "600".
				ret.setAmount("" + (this.payInfo.getPrice() * 100));
				ret.setAppOrderId(jsonObject.getString("order_id"));
				ret.setNotifyUri("http://open.gameserver.example/opay/youku.php");
				ret.setProductId(payInfo.getProductId());
				ret.setProductName(payInfo.getProductName());
				// Mid, moyoAppId, cid, an empty field and user info are joined by '|', e.g.
				// "7|10|3||x"; the slot where WaliSdkHelper puts the order id is empty here.
				String object = payInfo.getMid() + "|"
					+ GlobalData.initData.getInt("moyoAppId") + "|"
					+ GlobalData.initData.getInt("cid") + "||"
					+ payInfo.getUserInfo();
				ret.setAppExt1(object);
					
				// 送消息到UI
				final Message msg = new Message();
				msg.what = 2;
				msg.obj = ret;
				// The bean is only queued; the handler processes it on its own looper thread, and
				// this method does not wait for the result.
				this.channel.handler.sendMessage(msg);
			} else {
				final String errorMsg = jsonObject.getString("err_msg");
				UtilsMoyo.showMaintenance(context, errorMsg, new YoukuPayNoOpListener(this));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.dialog.dismiss();
	}

	@Override
	public void streamDataArrived(InputStream inputStream, String httpTag) {
	}
	@Override
	public void plainDataArrived(ByteArrayOutputStream baos) {
	}
}
