/*
 * Coolpad login auth handler. On completion it posts the user info string to the channel's handler
 * as message 1, and handleSelect then runs with the login listener.
 */
package com.lorvaria.sdk;

import android.os.Message;

final class LoginAuthHandler extends SDKCoolpadChannel.BasicAuthHandler {

	final SDKCoolpadChannel channel;

	LoginAuthHandler(SDKCoolpadChannel channel, String code) {
		super(channel, code);
		this.channel = channel;
	}
	@Override
	public void onDone(Object userInfo) {
		String info = (String) userInfo;
		Message msg = new Message();
		msg.what = 1;
		msg.obj = info;
		channel.handler.sendMessage(msg);
	}
}
