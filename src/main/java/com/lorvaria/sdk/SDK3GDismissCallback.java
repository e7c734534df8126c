/*
 * Closes the 3G login progress dialog when the maintenance notice is acknowledged, then gives the
 * notice's code to the listener with no text, so the status 7 outcome reaches the caller.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class SDK3GDismissCallback implements OnMoyoProcessListener {
	final SDK3GLoginResponseHandler responseHandler;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;

	SDK3GDismissCallback(SDK3GLoginResponseHandler responseHandler, ProgressDialog dialog, OnMoyoProcessListener listener) {
		this.responseHandler = responseHandler;
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void callback(int res, String result) {
		dialog.dismiss();
		listener.callback(res, null);
	}
}
