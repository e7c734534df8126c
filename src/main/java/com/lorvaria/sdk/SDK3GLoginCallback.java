/*
 * Handles the 3G SDK login result. When i is 1, it marks the channel ready, shows the float bar
 * and sends the token s to verifyToken with the listener; any other i reports code 2.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.jiubang.game2324.LoginCallBack;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class SDK3GLoginCallback extends LoginCallBack {
	final SDK3GChannel channel;
	private final Context context;
	private final OnMoyoProcessListener listener;

	SDK3GLoginCallback(SDK3GChannel channel, Context context, OnMoyoProcessListener listener) {
		this.channel = channel;
		this.context = context;
		this.listener = listener;
	}

	public final void callback(int i, String s, String s1) {
		if (i == 1) {
			// The channel is marked ready and the float bar shown before token verification
			// starts, so both happen even if the server later rejects the token.
			SDK3GChannel.markReady(channel);
			channel.manager.showFloatbar();
			SDK3GChannel.verifyToken(channel, context, s, listener);
		} else {
			listener.callback(2, null);
		}
	}
}
