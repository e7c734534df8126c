/*
 * Maps the Baidu SDK login result to the caller's listener: code 0 sends the uid and access token,
 * joined as uid|token, to the game server through SDKBaiduChannel.loginGameServer, code -20
 * reports 3 and any other code reports 2.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.os.Message;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class BaiduLoginCallback implements IResponse {

	final SDKBaiduChannel channel;
	private final Context context;
	private final OnMoyoProcessListener listener;
	
	BaiduLoginCallback(final SDKBaiduChannel channel, final Context context, final OnMoyoProcessListener listener) {
		this.channel = channel;
		this.context = context;
		this.listener = listener;
	}
	
	@Override
	public void onResponse(int resultCode, String message, Object extra) {
		switch (resultCode) {
			case 0:
				String uid = BDGameSDK.getLoginUid();
				String accessToken = BDGameSDK.getLoginAccessToken();
				SDKBaiduChannel.loginGameServer(channel, context, uid + "|" + accessToken, listener);
				// The context goes into msg.obj, so a handler that casts it, as
				// BaiduFloatViewHandler does for what 2, needs an Activity here.
				Message msg = new Message();
				msg.what = 2;
				msg.obj = context;
				channel.mHandler.sendMessage(msg);
				break;
			case -20:
				listener.callback(3, null);
				break;
			default:
				listener.callback(2, null);
				break;
		}
	}
	
}
