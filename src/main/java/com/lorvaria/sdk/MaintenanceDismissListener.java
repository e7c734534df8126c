/*
 * Close handler for the status 7 maintenance notice in AnzhiLoginResponse: it closes the progress
 * dialog and passes the notice's status on to the login listener without a message.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MaintenanceDismissListener implements OnMoyoProcessListener {

	final AnzhiLoginResponse response;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;
	
	MaintenanceDismissListener(final AnzhiLoginResponse response, final ProgressDialog dialog, final OnMoyoProcessListener listener) {
		this.response = response;
		this.dialog = dialog;
		this.listener = listener;
	}
	
	@Override
	public void callback(int status, String message) {
		dialog.dismiss();
		listener.callback(status, null);
	}
	
}
