/*
 * Passed to UtilsMoyo.showMaintenance by EgameTokenResponse for a status 7 reply; when called, it
 * dismisses the progress dialog and forwards the code, with a null message, to the waiting
 * listener.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class EgameTokenDismissListener implements OnMoyoProcessListener {
	private final OnMoyoProcessListener listener;
	private final ProgressDialog dialog;
	final EgameTokenResponse outer;

	EgameTokenDismissListener(EgameTokenResponse outer, ProgressDialog dialog, OnMoyoProcessListener listener) {
		this.outer = outer;
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void callback(int val, String msg) {
		this.dialog.dismiss();
		this.listener.callback(val, null);
	}
}
