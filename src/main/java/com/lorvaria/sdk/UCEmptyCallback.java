/*
 * Accepts any UCCallbackListener result and does nothing with its code or data.
 */
package com.lorvaria.sdk;

import cn.uc.gamesdk.UCCallbackListener;

final class UCEmptyCallback implements UCCallbackListener {
	UCEmptyCallback(SDKUCChannel channel) {
		this.channel = channel;
	}

	public final void callback(int code, Object data) {
	}

	final SDKUCChannel channel;
}
