/*
 * Serves as the callback for the message shown when login returns an unexpected status; whatever
 * result it gets, it reports 5 to the login listener.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MaintenanceCancelListener implements OnMoyoProcessListener {

	final HuaweiLoginResponseHandler responseHandler;
	
	private final OnMoyoProcessListener listener;
	
	MaintenanceCancelListener(
			final HuaweiLoginResponseHandler responseHandler, 
			final OnMoyoProcessListener listener) {
	
		this.responseHandler = responseHandler;
		
		this.listener = listener;
	}
	
	@Override
	public final void callback(final int result, final String data) {
		listener.callback(5, null);
	}
}
