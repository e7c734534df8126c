package com.lorvaria.sdk;

import com.coolcloud.uac.android.api.gameassist.GameAssistApi;

/**
 * When the game assist asks to switch accounts, requests a new auth code from coolcloud for the
 * channel's context. The result goes to a SwitchAuthListener.
 */
final class SwitchAccountListener implements GameAssistApi.SwitchingAccount {

	final SDKCoolpadChannel channel;

	SwitchAccountListener(SDKCoolpadChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onSwitchingAccounts() {
		channel.coolcloud.getAuthCodeBySwitchAccount(channel.context, null, null, new SwitchAuthListener(this));

	}

}
