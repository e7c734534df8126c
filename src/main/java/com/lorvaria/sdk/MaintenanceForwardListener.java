package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Passes the maintenance notice's result code on to the login listener, without data.
 */
final class MaintenanceForwardListener implements OnMoyoProcessListener {
	MaintenanceForwardListener(ExtLoginResponse extloginresponse,
			OnMoyoProcessListener onmoyoprocesslistener) {
		parent = extloginresponse;
		listener = onmoyoprocesslistener;
	}

	public final void callback(int i, String s) {
		listener.callback(i, null);
	}

	final ExtLoginResponse parent;
	private final OnMoyoProcessListener listener;
}
