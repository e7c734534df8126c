/*
 * Button listener for a status-7 notice. It closes the progress dialog, then forwards the button's
 * code to the listener with a null message, so the caller sees the same code the button produced.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class UnicomOrderDismissListener implements OnMoyoProcessListener {
	UnicomOrderDismissListener(UnicomOrderResponse unicomorderresponse,
			ProgressDialog progressdialog,
			OnMoyoProcessListener onmoyoprocesslistener) {
		parent = unicomorderresponse;
		dialog = progressdialog;
		listener = onmoyoprocesslistener;
	}

	public final void callback(int i, String s) {
		dialog.dismiss();
		listener.callback(i, null);
	}

	final UnicomOrderResponse parent;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;
}
