/*
 * Receives the CMCC pass token result and stores it on the channel. When the result has a
 * uniqueid, it posts a uid|accessToken message to channel.mHandler.
 */
package com.lorvaria.sdk;

import android.os.Message;
import android.util.Log;

import cm.pass.sdk.auth.TokenListener;

import org.json.JSONObject;

final class CMCCTokenListener implements TokenListener {
	final SDKCMCCChannel channel;

	CMCCTokenListener(SDKCMCCChannel channel) {
		this.channel = channel;
	}

	public final void onGetTokenComplete(JSONObject jsonObject) {
		// String.valueOf turns a null result into the text "null", so the log call always gets a
		// string.
		channel.tokenResult = String.valueOf(jsonObject);
		Log.e("收到sdk消息:", channel.tokenResult);
		if (jsonObject != null && jsonObject.has("uniqueid")) {
			channel.uniqueId = jsonObject.optString("uniqueid");
			// optString does not return null, so a missing accessToken still builds a message.
			channel.accessToken = jsonObject.optString("accessToken");

			Message message = new Message();

			message.obj = channel.uniqueId + "|" + channel.accessToken;

			channel.mHandler.sendMessage(message);
		}
	}
}
