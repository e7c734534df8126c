package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Used after a failed Coolpad login notice. Whatever status the notice dialog reports, the
 * caller's listener receives 5 with a null message.
 */
final class MaintenanceErrorListener implements OnMoyoProcessListener {

	final CoolpadLoginResponseHandler responseHandler;
	private final OnMoyoProcessListener listener;
	MaintenanceErrorListener(CoolpadLoginResponseHandler responseHandler, OnMoyoProcessListener listener) {
		this.responseHandler = responseHandler;
		this.listener = listener;
	}

	@Override
	public void callback(int status, String msg) {
		listener.callback(5, null);
	}

}
