/*
 * Translates pay SDK outcomes into calls on the channel's shared payListener: success reports 1,
 * failure 2 with errorCode dropped, cancel 3. The listener is read when the callback fires, so the
 * channel must have it set before paying.
 */
package com.lorvaria.sdk;

import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

final class EgamePayCallback implements EgamePayListener {
	final SDkEgameChannel channel;

	EgamePayCallback(SDkEgameChannel channel) {
		this.channel = channel;
	}

	@Override
	public void payCancel (Map params)
	{
		channel.payListener.callback(3, null);
	}

	@Override
	public void payFailed (Map params, int errorCode)
	{
		channel.payListener.callback(2, null);
	}

	@Override
	public void paySuccess (Map params)
	{
		channel.payListener.callback(1, null);

	}

}
