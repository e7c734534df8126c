package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Passes the maintenance dialog's status straight to the Downjoy caller's listener and drops the
 * dialog's message, so the user's answer decides the reported result.
 */
final class MaintenanceSuccessListener implements OnMoyoProcessListener {

	final DownjoyLoginResponseHandler responseHandler;
	private final OnMoyoProcessListener listener;
	MaintenanceSuccessListener(DownjoyLoginResponseHandler responseHandler, OnMoyoProcessListener listener) {
		this.responseHandler = responseHandler;
		this.listener = listener;
	}

	@Override
	public void callback(int status, String msg) {
		listener.callback(status, null);
	}

}
