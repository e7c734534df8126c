/*
 * Closes the SQwan login progress dialog once the maintenance notice is acknowledged, then gives
 * the notice's code to the listener with no text, so a status 7 reply still reaches the caller.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class SQwanDismissDialogCallback implements OnMoyoProcessListener {
	final SQwanLoginResponseHandler responseHandler;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;

	SQwanDismissDialogCallback(SQwanLoginResponseHandler responseHandler, ProgressDialog dialog, OnMoyoProcessListener listener) {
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
