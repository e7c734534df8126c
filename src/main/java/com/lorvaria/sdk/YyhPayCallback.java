/*
 * Turns the channel SDK's pay result into the listener's code. A result of 2001 gives 1 with the
 * MoyoPayInfo's user info, and any other value gives 2 with no message.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.yyh.sdk.PayCallback;

final class YyhPayCallback implements PayCallback {
	private final OnMoyoProcessListener listener;
	private final MoyoPayInfo info;
	final YyhChannel owner;

	YyhPayCallback(YyhChannel _owner, OnMoyoProcessListener _listener, MoyoPayInfo _info) {
		owner = _owner;
		listener = _listener;
		info = _info;
	}

	@Override
	public void onPayResult(int result, String cpOrderId, String moneyAmount) {
		if (result == 2001)
			listener.callback(1, info.getUserInfo());
		else
			listener.callback(2, null);
	}
}
