/*
 * Closes the CMCC login progress dialog when the maintenance notice is acknowledged, then passes
 * the notice's code on to the listener with no text.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class CMCCDismissCallback implements OnMoyoProcessListener {
	final CMCCLoginResponseHandler handler;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;

	CMCCDismissCallback(CMCCLoginResponseHandler handler, ProgressDialog dialog, OnMoyoProcessListener listener) {
		this.handler = handler;
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void callback(int res, String result) {
		dialog.dismiss();
		listener.callback(res, null);
	}

}
