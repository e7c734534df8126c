/*
 * Reports platform init to the channel's init listener, code 1 on result 0 and 2 otherwise. Only
 * on success is the account status listener registered, and only after the init listener returns.
 */
package com.lorvaria.sdk;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

final class UnicomInitResultListener implements AccountAPI.OnInitResultListener {
	UnicomInitResultListener(SDKUnicomChannel channel) {
		this.channel = channel;
	}

	public final void onResult(int code, String message) {
		if (code == 0) {
			channel.initListener.callback(1, null);
			UnipayAccountPlatform.getInstance().setAccountStatusChangedListener(
					channel.accountStatusListener);
		} else {
			channel.initListener.callback(2, null);
		}
	}

	final SDKUnicomChannel channel;
}
