/*
 * Reads a 360 order-status query result. On error_code 0, the status of the first entry in
 * content.ret goes straight to the listener as the result code. Otherwise error_msg is shown as a
 * short toast and the listener is not called.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.widget.Toast;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class QihooQueryStatusCallback implements IDispatcherCallback {

	final SDK360Channel channel ;
	
	private final OnMoyoProcessListener listener;
	private final Context context;
	
	QihooQueryStatusCallback(SDK360Channel channel,OnMoyoProcessListener listener,Context context) {
		this.channel = channel;
		this.listener = listener;
		this.context = context;
	}

	public void onFinished(String data) {
		try {
			JSONObject jsonRes = new JSONObject(data);
			int ret = jsonRes.getInt("error_code");
			if (ret == 0) {
				JSONObject contentObj = jsonRes.getJSONObject("content");
				JSONArray userInfoArr = contentObj.getJSONArray("ret");
				// An empty ret array throws JSONException, which is only logged, so the listener
				// is not called.
				JSONObject userInfoObj = userInfoArr.getJSONObject(0);
				int orderStatus = userInfoObj.getInt("status");
				listener.callback( orderStatus, null);
			} else {
				String errorMsg = jsonRes.getString("error_msg");
				Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
