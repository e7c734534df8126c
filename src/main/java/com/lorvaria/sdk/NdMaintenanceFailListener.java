package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Used after a failed Nd login notice. Whatever the notice dialog reports, the caller's listener
 * receives 5 with a null message.
 */
final class NdMaintenanceFailListener implements OnMoyoProcessListener {

	final NdLoginResponseHandler responseHandler;
	private final OnMoyoProcessListener listener;
	NdMaintenanceFailListener(NdLoginResponseHandler responseHandler, OnMoyoProcessListener listener) {
		this.responseHandler = responseHandler;
		this.listener = listener;
	}

	@Override
	public void callback(int status, String msg) {
		listener.callback(5, null);
	}

}
