/*
 * Turns the SQwanCore init result into listener codes, 1 on success and 2 on failure, and drops
 * the bundle, the SDK code and the message.
 */
package com.lorvaria.sdk;

import android.os.Bundle;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sqwan.msdk.api.SQResultListener;

final class LoginResultAdapter implements SQResultListener {
	private final OnMoyoProcessListener listener;
	final LoginManager loginManager;

	LoginResultAdapter(LoginManager loginManager, OnMoyoProcessListener listener) {
		this.loginManager = loginManager;
		this.listener = listener;
	}

	public final void onFailture(int code, String msg) {
		listener.callback(2, null);
	}

	public final void onSuccess(Bundle bundle) {
		listener.callback(1, null);
	}
}
