/*
 * Completes a pending DPay recharge after its status query. Result code 0 with recharge status 1
 * reports 1 with the developer order id to the channel's payListener; anything else reports 6.
 */
package com.lorvaria.sdk;

import com.bodong.dpaysdk.DPayResultCode;
import com.bodong.dpaysdk.listener.DPayGetRechargeStatusListener;

final class RechargeStatusHandler extends DPayGetRechargeStatusListener {
	final DPayRechargeHandler rechargeHandler;
	/**
	 * Kept from the pending order, since the query callback receives no order id.
	 */
	private final String developerOrderId;

	RechargeStatusHandler(DPayRechargeHandler rechargeHandler,
			String developerOrderId) {
		this.rechargeHandler = rechargeHandler;
		this.developerOrderId = developerOrderId;

	}

	@Override
	public void onGetRechargeStatus(DPayResultCode mDPayResultCode,
			int mRechargeStatus, String mExtra) {
		if (mDPayResultCode.code == 0 && mRechargeStatus == 1) {
			rechargeHandler.channel.payListener.callback(1, developerOrderId);
		} else {
			rechargeHandler.channel.payListener.callback(6, null);
		}
	}
}
