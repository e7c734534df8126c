/*
 * Acts on a confirmation result: code 1 logs out through the channel's api and leaves the report
 * to WandouLogoutListener, while any other code reports 3 without logging out.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class WandouLogoutHandler implements OnMoyoProcessListener {
	private final OnMoyoProcessListener listener;
	final WandouChannel channel;

	WandouLogoutHandler(WandouChannel channel, OnMoyoProcessListener listener) {
		this.channel = channel;
		this.listener = listener;
	}

	@Override
	public void callback(int val, String msg) {
		if (val == 1) {
			this.channel.api.logout(new WandouLogoutListener(this, listener));
		} else {
			listener.callback(3, null);
		}
	}
}
