/*
 * Turns the SQwan pay result into listener codes: success reports 1 with the order's user info
 * from payInfo, and failure reports 2 with no text, whatever the SDK's code and message.
 */
package com.lorvaria.sdk;

import android.os.Bundle;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sqwan.msdk.api.SQResultListener;

final class SQwanPayResultListener implements SQResultListener {
	private final OnMoyoProcessListener listener;
	private final MoyoPayInfo payInfo;
	final LoginManager loginManager;

	SQwanPayResultListener(LoginManager loginManager, OnMoyoProcessListener listener,
			MoyoPayInfo payInfo) {
		this.loginManager = loginManager;
		this.listener = listener;
		this.payInfo = payInfo;
	}

	public final void onFailture(int code, String msg) {
		listener.callback(2, null);
	}

	public final void onSuccess(Bundle bundle) {
		listener.callback(1, payInfo.getUserInfo());
	}
}
