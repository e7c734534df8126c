/*
 * Receives the SQwanCore login result. Failure reports code 2. Success reads the token from the
 * bundle and hands it to LoginManager.loginMoyoServer, which shows a dialog and sends it to the
 * server.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.os.Bundle;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sqwan.msdk.api.SQResultListener;

final class TokenLoginListener implements SQResultListener {
	final LoginManager loginManager;
	private final OnMoyoProcessListener listener;
	private final Context context;

	TokenLoginListener(LoginManager loginManager, Context context, OnMoyoProcessListener listener) {
		this.loginManager = loginManager;
		this.listener = listener;
		this.context = context;
	}

	@Override
	public void onFailture(int code, String message) {
		listener.callback(2, null);
	}

	@Override
	public void onSuccess(Bundle bn) {
		// Bundle.getString returns null when "token" is absent, and that null is sent on as the
		// token.
		loginManager.loginMoyoServer(context, bn.getString("token"), listener);
	}
}
