/*
 * Each message's obj, a uid|token string, goes to loadCMCCServer with the channel's stored context
 * and loginListener; an obj that is not a String throws ClassCastException.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;

final class CMCCLoginHandler extends Handler {
	final SDKCMCCChannel channel;

	CMCCLoginHandler(SDKCMCCChannel channel) {
		this.channel = channel;
	}

	@Override
	public void handleMessage(Message msg) {
		channel.loadCMCCServer(channel.context, (String) msg.obj,
				channel.loginListener);
	}
}
