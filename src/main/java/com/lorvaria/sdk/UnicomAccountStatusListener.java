/*
 * Reacts to account changes from UnipayAccountPlatform. A switch to a present user logs in again
 * with that user's access token through SDKUnicomChannel.requestUserLogin, and a switch with no
 * user reports code 5. A logout reports code 1. Each step is skipped when the channel's matching
 * listener is null.
 */
package com.lorvaria.sdk;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;
import com.unipay.account.UserInfo;

final class UnicomAccountStatusListener implements
		AccountAPI.OnAccountStatusChangedListener {
	UnicomAccountStatusListener(SDKUnicomChannel channel) {
		this.channel = channel;
	}

	public final void onAccountSwitched() {
		UserInfo userinfo = UnipayAccountPlatform.getInstance().getCurrentUserInfo();
		if (userinfo == null) {
			if (channel.changeListener != null)
				channel.changeListener.callback(5, null);
		} else if (channel.changeListener != null)
			SDKUnicomChannel.requestUserLogin(channel, userinfo.getAccessToken(), channel.changeListener);
	}

	public final void onLogout() {
		if (channel.logoutListener != null)
			channel.logoutListener.callback(1, null);
	}

	final SDKUnicomChannel channel;
}
