/*
 * Passed to UtilsMoyo.showMaintenance by EgameTokenResponse for statuses other than 1 and 7; when
 * called, it reports 5 to the waiting listener, ignoring its own arguments.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class EgameTokenErrorListener implements OnMoyoProcessListener {
	private final OnMoyoProcessListener listener;
	final EgameTokenResponse outer;

	EgameTokenErrorListener(EgameTokenResponse outer, OnMoyoProcessListener listener) {
		this.outer = outer;
		this.listener = listener;
	}

	@Override
	public void callback(int val, String msg) {
		this.listener.callback(5, null);
	}
}
