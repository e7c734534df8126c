/*
 * On a login result of 0, fetches the current user from UnipayAccountPlatform and sends its access
 * token to SDKUnicomChannel.requestUserLogin with the channel's login listener. Any other result
 * reports code 5 to that listener.
 */
package com.lorvaria.sdk;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;
import com.unipay.account.UserInfo;

final class UnicomLoginResultListener implements
		AccountAPI.OnLoginResultListener {
	UnicomLoginResultListener(SDKUnicomChannel channel) {
		this.channel = channel;
	}

	public final void onLoginResult(int code) {
		if (code == 0) {
			UserInfo userinfo = UnipayAccountPlatform.getInstance()
					.getCurrentUserInfo();
			SDKUnicomChannel.requestUserLogin(channel, userinfo.getAccessToken(), channel.loginListener);
		} else {
			channel.loginListener.callback(5, null);
		}
	}

	final SDKUnicomChannel channel;
}
