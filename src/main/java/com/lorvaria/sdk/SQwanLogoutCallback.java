package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sqwan.msdk.SQwanCore;

/**
 * Only code == 1 starts the SQwan logout, and that logout result is reported by LogoutResultListener.
 * Any other value reports code 3 right away.
 */
final class SQwanLogoutCallback implements OnMoyoProcessListener {
	private final Context context;
	private final OnMoyoProcessListener listener;
	/**
	 * Held but not read in this class.
	 */
	final LoginManager loginManager;

	SQwanLogoutCallback(LoginManager loginManager, Context context, OnMoyoProcessListener listener) {
		this.loginManager = loginManager;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void callback(int code, String msg) {
		if (code == 1) {
			SQwanCore sqwanCore = SQwanCore.getInstance();
			// The caller's listener goes to LogoutResultListener, so on code 1 no result is
			// reported from this class.
			LogoutResultListener logoutResultListener = new LogoutResultListener(this, listener);
			sqwanCore.logout(context, logoutResultListener);
		} else {
			listener.callback(3, null);
		}
	}
}
