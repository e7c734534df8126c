/*
 * Chained listener that, when called, closes the progress dialog, passes the received code on to
 * the wrapped listener with a null message, and then has the host's channel finish its activity,
 * in that order.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ActivityDismissFinishListener implements OnMoyoProcessListener {
	private final OnMoyoProcessListener listener;
	private final ProgressDialog dialog;
	final VivoLoginResponse host;

	ActivityDismissFinishListener(VivoLoginResponse host, ProgressDialog dialog, OnMoyoProcessListener listener) {
		this.host = host;
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void callback(int val, String msg) {
		this.dialog.dismiss();
		this.listener.callback(val, null);
		this.host.channel.finishActivity();
	}
}
