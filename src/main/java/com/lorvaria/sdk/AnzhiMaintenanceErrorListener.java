/*
 * Close handler for the error notice shown by AnzhiLoginResponse: whatever status the notice
 * reports, it reports 5 with no message to the login listener.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class AnzhiMaintenanceErrorListener implements OnMoyoProcessListener {

	final AnzhiLoginResponse response;
	private final OnMoyoProcessListener listener;
	
	AnzhiMaintenanceErrorListener(final AnzhiLoginResponse response, final OnMoyoProcessListener listener) {
		this.response = response;
		this.listener = listener;
	}
	
	@Override
	public void callback(int status, String message) {
		listener.callback(5, null);
	}
	
}
