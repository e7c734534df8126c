/*
 * Handles the exit confirmation result. Code 1 calls exitSDK when a UnipayAccountPlatform instance
 * exists and then reports 1, while any other code reports 3.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.unipay.account.UnipayAccountPlatform;

final class UnicomExitListener implements OnMoyoProcessListener {
	UnicomExitListener(SDKUnicomChannel channel,
			OnMoyoProcessListener listener) {
		this.channel = channel;
		this.listener = listener;
	}

	public final void callback(int code, String msg) {
		if (code == 1) {
			if (UnipayAccountPlatform.getInstance() != null)
				UnipayAccountPlatform.getInstance().exitSDK();
			listener.callback(1, null);
		} else {
			listener.callback(3, null);
		}
	}

	final SDKUnicomChannel channel;
	private final OnMoyoProcessListener listener;
}
