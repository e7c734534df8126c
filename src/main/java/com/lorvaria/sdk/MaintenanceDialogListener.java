package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Once the maintenance dialog answers, closes the Coolpad login progress dialog. It then passes
 * that dialog's status to the caller's listener with a null message, so the user's answer decides
 * the reported outcome.
 */
final class MaintenanceDialogListener implements OnMoyoProcessListener {

	final CoolpadLoginResponseHandler responseHandler;
	private final ProgressDialog progressDialog;
	private final OnMoyoProcessListener listener;
	MaintenanceDialogListener(CoolpadLoginResponseHandler responseHandler, ProgressDialog progressDialog,
			OnMoyoProcessListener listener) {
		this.responseHandler = responseHandler;
		this.progressDialog = progressDialog;
		this.listener = listener;
	}

	@Override
	public void callback(int status, String msg) {
		progressDialog.dismiss();
		listener.callback(status, null);
	}

}
