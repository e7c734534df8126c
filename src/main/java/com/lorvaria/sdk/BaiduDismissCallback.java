/*
 * Closes the login progress dialog once the maintenance notice is acknowledged, then passes the
 * notice's result code on to the caller's listener without any text.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class BaiduDismissCallback implements OnMoyoProcessListener {
	final BaiduTokenResponseHandler handler;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;

	BaiduDismissCallback(BaiduTokenResponseHandler handler, ProgressDialog dialog, OnMoyoProcessListener listener) {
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
