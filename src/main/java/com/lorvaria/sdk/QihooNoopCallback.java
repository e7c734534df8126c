/*
 * 360 SDK callback holding the channel; onFinished ignores the data, so the call's result is
 * discarded.
 */
package com.lorvaria.sdk;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

final class QihooNoopCallback implements IDispatcherCallback {
	final SDK360Channel channel;
	         
	QihooNoopCallback(SDK360Channel channel) {
		this.channel = channel;
	}

	public void onFinished(String data) {

	}
}
