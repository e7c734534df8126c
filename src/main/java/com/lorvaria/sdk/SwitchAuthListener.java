package com.lorvaria.sdk;

import android.os.Message;

import com.coolcloud.uac.android.api.ErrInfo;
import com.coolcloud.uac.android.api.auth.OAuth2;

/**
 * Receives the auth outcome of an account switch. Cancel reports 3 and an error reports 2, both
 * straight to the channel's change listener. Success posts the user info as message 2 to the
 * channel's handler, which then runs handleSelect with that change listener.
 */
final class SwitchAuthListener implements OAuth2.OnAuthListener {

	final SwitchAccountListener switchListener;

	SwitchAuthListener(SwitchAccountListener switchListener) {
		this.switchListener = switchListener;
	}

	@Override
	public void onCancel() {
		switchListener.channel.changeListener.callback(3, null);

	}

	@Override
	public void onDone(Object userInfo) {
		Message msg = new Message();
		msg.what = 2;
		msg.obj = userInfo;
		switchListener.channel.handler.sendMessage(msg);
	}

	@Override
	public void onError(ErrInfo errInfo) {
		switchListener.channel.changeListener.callback(2, null);

	}

}
