/*
 * Given to UtilsMoyo.showMaintenance for error statuses of an order reply; its callback is empty,
 * so nothing follows the notice.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class PayOrderNoOpListener implements OnMoyoProcessListener {
	final PayOrderMapResponse outer;

	PayOrderNoOpListener(PayOrderMapResponse outer) {
		this.outer = outer;
	}

	@Override
	public void callback(int val, String msg) {
	}
}
