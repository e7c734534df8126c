/*
 * Passes the code from a maintenance notice's button on to the wrapped listener, always with a
 * null message in place of the one received.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MaintenanceForwardListener implements OnMoyoProcessListener {
	MaintenanceForwardListener(ExtLoginResponse parent,
			OnMoyoProcessListener listener) {
		this.parent = parent;
		this.listener = listener;
	}

	public final void callback(int code, String msg) {
		listener.callback(code, null);
	}

	final ExtLoginResponse parent;
	private final OnMoyoProcessListener listener;
}
