/*
 * Reports code 1 for both success and failure of the SQwan logout that SQwanLogoutCallback starts,
 * and drops the SDK's code, message and bundle.
 */
package com.lorvaria.sdk;

import android.os.Bundle;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sqwan.msdk.api.SQResultListener;

final class LogoutResultListener implements SQResultListener {
	private final OnMoyoProcessListener listener;
	final SQwanLogoutCallback owner;

	LogoutResultListener(SQwanLogoutCallback owner, OnMoyoProcessListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	public final void onFailture(int code, String msg) {
		listener.callback(1, null);
	}

	public final void onSuccess(Bundle bundle) {
		listener.callback(1, null);
	}
}
