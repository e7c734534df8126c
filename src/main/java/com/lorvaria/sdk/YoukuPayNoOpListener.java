/*
 * Given to UtilsMoyo.showMaintenance for error statuses of an order reply in
 * YoukuPayOrderResponse; its callback is empty, so nothing follows the notice.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class YoukuPayNoOpListener implements OnMoyoProcessListener {
	final YoukuPayOrderResponse outer;

	YoukuPayNoOpListener(YoukuPayOrderResponse outer) {
		this.outer = outer;
	}

	@Override
	public void callback(int val, String msg) {
	}
}
