/*
 * Maps the 3G SDK init code: 1 reports success code 1, and any other value, such as 0 or -1,
 * reports 2; no text is passed.
 */
package com.lorvaria.sdk;

import com.jiubang.game2324.InitCallBack;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class SDK3GInitCallback implements InitCallBack {
	final SDK3GChannel channel;
	private final OnMoyoProcessListener listener;

	SDK3GInitCallback(SDK3GChannel channel, OnMoyoProcessListener listener) {
		this.channel = channel;
		this.listener = listener;
	}

	public final void callback(int code) {
		if (code == 1) {
			listener.callback(1, null);
		} else {
			listener.callback(2, null);
		}
	}
}
