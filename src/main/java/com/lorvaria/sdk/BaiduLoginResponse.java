/*
 * Routes the Baidu SDK login result. Success sends a uid|token string to the game server, and
 * every other result restarts the SDK login.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.os.Message;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class BaiduLoginResponse implements IResponse {
	private final Context context;
	private final OnMoyoProcessListener listener;
	final SDKBaiduChannel channel;

	BaiduLoginResponse(SDKBaiduChannel channel, Context context, OnMoyoProcessListener listener) {
		this.channel = channel;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onResponse(int resultCode, String resultDesc, Object extraData) {
		Message msg;
		switch (resultCode) {
		case 0:
			String loginUid = BDGameSDK.getLoginUid();
			// The token joins the uid and the access token with a bar; for example, uid 42 and
			// token ab give "42|ab".
			String token = loginUid
					+ "|"
					+ BDGameSDK.getLoginAccessToken();
			SDKBaiduChannel.loginGameServer(channel, context, token, listener);
			// Message 2 with the Context goes to the channel handler right after the server login
			// request is started.
			msg = new Message();
			msg.what = 2;
			msg.obj = context;
			channel.mHandler.sendMessage(msg);
			break;
		case -20:
			// Code 3 is reported and, with no break, control runs into default, so the SDK login
			// starts again.
			listener.callback(3, null);
		default:
			channel.loginSDK(context, listener);
			break;
		}
	}
}
