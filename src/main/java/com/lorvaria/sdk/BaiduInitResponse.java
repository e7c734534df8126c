/*
 * Adapts the Baidu SDK init result. On result code 0 it reports code 1 and then posts message 1,
 * carrying the Context, to the channel's mHandler.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.os.Message;

import com.baidu.gamesdk.IResponse;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class BaiduInitResponse implements IResponse {
	private final OnMoyoProcessListener listener;
	private final Context context;
	final SDKBaiduChannel channel;

	BaiduInitResponse(SDKBaiduChannel channel, OnMoyoProcessListener listener, Context context) {
		this.channel = channel;
		this.listener = listener;
		this.context = context;
	}

	@Override
	public void onResponse(int resultCode, String s, Object extraData) {
		Message msg;
		// Any non-zero result code is dropped silently, so the listener never hears about a failed
		// init.
		if (resultCode == 0) {
			listener.callback(1, null);
			msg = new Message();
			msg.what = 1;
			msg.obj = context;
			channel.mHandler.sendMessage(msg);
		}
	}
}
