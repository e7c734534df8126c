package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Used when the maintenance notice closes: it dismisses the progress dialog and forwards only the
 * result code.
 */
final class DialogDismissListener2 implements OnMoyoProcessListener {
	DialogDismissListener2(OppoLoginResponse oppologinresponse,
			ProgressDialog progressdialog,
			OnMoyoProcessListener onmoyoprocesslistener) {
		parent = oppologinresponse;
		dialog = progressdialog;
		listener = onmoyoprocesslistener;
	}

	public final void callback(int i, String s) {
		dialog.dismiss();
		// The string argument is dropped and null is always forwarded.
		listener.callback(i, null);
	}

	final OppoLoginResponse parent;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;
}
