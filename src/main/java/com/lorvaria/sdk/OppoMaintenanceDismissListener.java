/*
 * Runs when a maintenance notice's button is pressed. It closes the progress dialog first, then
 * forwards the button's code to the listener with a null message.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class OppoMaintenanceDismissListener implements OnMoyoProcessListener {
	OppoMaintenanceDismissListener(OppoLoginResponse parent,
			ProgressDialog dialog,
			OnMoyoProcessListener listener) {
		this.parent = parent;
		this.dialog = dialog;
		this.listener = listener;
	}

	public final void callback(int code, String msg) {
		dialog.dismiss();
		listener.callback(code, null);
	}

	final OppoLoginResponse parent;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;
}
