package com.lorvaria.sdk;

import cn.uc.gamesdk.UCCallbackListener;

/**
 * A callback that ignores every result, for calls whose outcome is not needed.
 */
final class UCEmptyCallback implements UCCallbackListener {
	UCEmptyCallback(SDKUCChannel sdkucchannel) {
		channel = sdkucchannel;
	}

	public final void callback(int i, Object obj) {
	}

	final SDKUCChannel channel;
}
