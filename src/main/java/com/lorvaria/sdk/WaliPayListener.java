/*
 * Relays the pay result from WaCommplatform to the helper's shared payListener, which
 * WaliSdkHelper.pay sets before starting the payment.
 */
package com.lorvaria.sdk;

import com.wali.g.sdk.OnPayProcessListener;

final class WaliPayListener implements OnPayProcessListener {
	final WaliSdkHelper helper;

	WaliPayListener(WaliSdkHelper helper) {
		this.helper = helper;
	}

	@Override
	public void finishPayProcess(int code) {
		// 0 paid, -18004 cancelled, anything else failed
		helper.payListener.callback(code == 0 ? 1 : code == -18004 ? 3 : 2, null);
	}
}
