/*
 * Takes the auto-login result: on success the token goes to the channel's handler as message what
 * 2. Otherwise the login listener gets code 2.
 */
package com.lorvaria.sdk;

import android.os.Message;

import com.lenovo.lsf.gamesdk.LenovoGameApi;

final class LenovoAuthResultListener implements LenovoGameApi.IAuthResult {
	LenovoAuthResultListener(LenovoChannel channel) {
		owner = channel;
	}

	public final void onFinished(boolean success, String token) {
		Message m = new Message();
		m.what = 2;
		m.obj = token;
		if (success)
			owner.handler.sendMessage(m);
		else
			owner.loginListener.callback(2, null);
	}

	final LenovoChannel owner;
}
