/*
 * Forwards the SDK's pay outcome: any failure reports 2 with a null message, and success reports 1
 * with the order's user info from MoyoPayInfo as the message. PayResult is ignored in both cases,
 * so no payment details reach the listener.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.PayResult;

final class WandouPayListener implements OnPayFinishedListener {
	private final OnMoyoProcessListener listener;
	private final MoyoPayInfo payInfo;
	final WandouChannel channel;

	WandouPayListener(WandouChannel channel, OnMoyoProcessListener listener, MoyoPayInfo payInfo) {
		this.channel = channel;
		this.listener = listener;
		this.payInfo = payInfo;
	}

	@Override
	public void onPayFail(PayResult payResult) {
		listener.callback(2, null);
	}

	@Override
	public void onPaySuccess(PayResult payResult) {
		listener.callback(1, payInfo.getUserInfo());
	}
}
