/*
 * Closes the progress dialog when the maintenance notice's button is pressed. The code and message
 * are ignored, and no listener is told.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class UnicomOrderDialogListener implements OnMoyoProcessListener {
	UnicomOrderDialogListener(UnicomPayOrderResponse unicompayorderresponse,
			ProgressDialog progressdialog) {
		parent = unicompayorderresponse;
		dialog = progressdialog;
	}

	public final void callback(int i, String s) {
		dialog.dismiss();
	}

	final UnicomPayOrderResponse parent;
	private final ProgressDialog dialog;
}
