/*
 * Ignores the button result of an order error notice; UnicomPayOrderResponse closes the dialog
 * itself.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class UnicomNoopListener implements OnMoyoProcessListener {
	UnicomNoopListener(UnicomPayOrderResponse parent) {
		this.parent = parent;
	}

	public final void callback(int code, String msg) {
	}

	final UnicomPayOrderResponse parent;
}
