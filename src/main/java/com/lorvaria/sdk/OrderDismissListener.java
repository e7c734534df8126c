/*
 * Dismisses the given progress dialog when the process callback fires, whatever result and message
 * arrive; the callback does not use the stored owner.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class OrderDismissListener implements OnMoyoProcessListener {
	private final ProgressDialog dialog;

	OrderDismissListener(OrderResponseHandler owner, ProgressDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	final OrderResponseHandler owner;

	@Override
	public final void callback(int result, String message) {
		this.dialog.dismiss();
	}
}
