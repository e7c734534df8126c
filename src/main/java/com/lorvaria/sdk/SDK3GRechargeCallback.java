/*
 * Treats the 3G recharge callback's string as the result: null or empty reports failure code 2,
 * and any other text reports 1 with the payer's user info.
 */
package com.lorvaria.sdk;

import com.jiubang.game2324.RechargeCallBack;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class SDK3GRechargeCallback implements RechargeCallBack {
	final SDK3GChannel channel;
	private final OnMoyoProcessListener listener;
	private final MoyoPayInfo payInfo;

	SDK3GRechargeCallback(SDK3GChannel channel, OnMoyoProcessListener listener, MoyoPayInfo payInfo) {
		this.channel = channel;
		this.listener = listener;
		this.payInfo = payInfo;
	}

	public final void callback(String s) {
		if (s == null || s.equals("")) {
			listener.callback(2, null);
		} else {
			listener.callback(1, payInfo.getUserInfo());
		}
	}
}
