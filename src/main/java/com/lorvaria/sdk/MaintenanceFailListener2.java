package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Reports login failure (5) when the error notice closes, whatever code the notice returns.
 */
final class MaintenanceFailListener2 implements OnMoyoProcessListener {
	MaintenanceFailListener2(ExtLoginResponse extloginresponse,
			OnMoyoProcessListener onmoyoprocesslistener) {
		parent = extloginresponse;
		listener = onmoyoprocesslistener;
	}

	public final void callback(int i, String s) {
		listener.callback(5, null);
	}

	final ExtLoginResponse parent;
	private final OnMoyoProcessListener listener;
}
