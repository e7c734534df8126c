/*
 * Reports code 1 to the channel's logout listener when logout returns code 0 and a listener is
 * set, and otherwise does nothing.
 */
package com.lorvaria.sdk;

import com.unipay.account.AccountAPI;

final class UnicomLogoutResultListener implements
		AccountAPI.OnLogoutResultListener {
	UnicomLogoutResultListener(SDKUnicomChannel channel) {
		this.channel = channel;
	}

	public final void onLogoutResult(int code, String message) {
		if (code == 0 && channel.logoutListener != null)
			channel.logoutListener.callback(1, null);
	}

	final SDKUnicomChannel channel;
}
