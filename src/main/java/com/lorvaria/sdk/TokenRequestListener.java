/*
 * Receives the SQwanCore account-switch result. Failure reports code 2. Success takes the new
 * token from the bundle and runs the same server login as a normal login.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.os.Bundle;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sqwan.msdk.api.SQResultListener;

final class TokenRequestListener implements SQResultListener {
	final LoginManager loginManager;
	private final OnMoyoProcessListener listener;
	private final Context context;

	TokenRequestListener(LoginManager loginManager, Context context, OnMoyoProcessListener listener) {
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
		// Bundle.getString returns null when "token" is absent, and that null goes to
		// loginMoyoServer unchanged.
		loginManager.loginMoyoServer(context, bn.getString("token"), listener);
	}
}
