/*
 * Registered by DPayChannel.login as the switch-account listener; its callback does nothing, so a
 * switch produces no report from here.
 */
package com.lorvaria.sdk;

import com.bodong.dpaysdk.listener.DPaySwitchAccountListener;

// 切换用户回调实现
final class DPaySwitchAccountHandler extends DPaySwitchAccountListener {
	final DPayChannel channel;

	public DPaySwitchAccountHandler(DPayChannel dPayChannel) {
		this.channel = dPayChannel;
	}

	@Override
	public void onSwitchAccount() {

	}
}
