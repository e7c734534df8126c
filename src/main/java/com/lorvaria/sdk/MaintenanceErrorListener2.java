package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * After an error notice always reports 5, whatever status the notice gives.
 */
final class MaintenanceErrorListener2 implements OnMoyoProcessListener {

	final AnzhiLoginResponse response;
	private final OnMoyoProcessListener listener;
	
	MaintenanceErrorListener2(final AnzhiLoginResponse response, final OnMoyoProcessListener listener) {
		this.response = response;
		this.listener = listener;
	}
	
	@Override
	public void callback(int status, String message) {
		listener.callback(5, null);
	}
	
}
