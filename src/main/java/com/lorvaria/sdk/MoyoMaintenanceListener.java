/*
 * Close handler for the maintenance notice in MoyoLoginListener; it forwards the notice's status,
 * without a message, to the login listener.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MoyoMaintenanceListener implements OnMoyoProcessListener {

	final MoyoLoginListener parent;
	private final OnMoyoProcessListener listener;
	
	MoyoMaintenanceListener(final MoyoLoginListener parent, final OnMoyoProcessListener listener) {
		this.parent = parent;
		this.listener = listener;
	}
	
	@Override
	public void callback(int status, String message) {
		listener.callback(status, null);
	}
	
}
