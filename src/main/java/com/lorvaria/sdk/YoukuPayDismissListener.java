/*
 * Passed to UtilsMoyo.showMaintenance by YoukuPayOrderResponse for status 7; when called it only
 * dismisses the order's progress dialog and reports nothing to any listener.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class YoukuPayDismissListener implements OnMoyoProcessListener {
	private final ProgressDialog dialog;
	final YoukuPayOrderResponse outer;

	YoukuPayDismissListener(YoukuPayOrderResponse outer, ProgressDialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public void callback(int val, String msg) {
		this.dialog.dismiss();
	}
}
