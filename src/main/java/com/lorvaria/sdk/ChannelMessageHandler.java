/*
 * Android Handler that routes auth results posted as messages back into the channel. Message 1
 * calls handleSelect with the login listener, message 2 with the change listener, and other codes
 * are ignored.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;

final class ChannelMessageHandler extends Handler {

	final SDKCoolpadChannel channel;

	ChannelMessageHandler(SDKCoolpadChannel channel) {
		super();
		this.channel = channel;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			channel.handleSelect((String) msg.obj, channel.loginListener);
			break;
		case 2:
			channel.handleSelect((String) msg.obj, channel.changeListener);
			break;
		default:
			break;
		}
	}

}
