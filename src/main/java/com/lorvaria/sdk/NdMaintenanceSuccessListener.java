package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Passes the Nd maintenance dialog's status straight to the caller's listener and drops the
 * dialog's message, so the user's answer decides the result.
 */
final class NdMaintenanceSuccessListener implements OnMoyoProcessListener {

	final NdLoginResponseHandler responseHandler;
	private final OnMoyoProcessListener listener;
	NdMaintenanceSuccessListener(NdLoginResponseHandler responseHandler, OnMoyoProcessListener listener) {
		this.responseHandler = responseHandler;
		this.listener = listener;
	}

	@Override
	public void callback(int status, String msg) {
		listener.callback(status, null);
	}

}
