/*
 * Generic Baidu SDK response adapter: result code 0 reports status 1 to the listener and any other
 * code reports 2; the message and extra arguments are dropped.
 */
package com.lorvaria.sdk;

import com.baidu.gamesdk.IResponse;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class BaiduSimpleResponse implements IResponse {

	final SDKBaiduChannel channel;
	private final OnMoyoProcessListener listener;
	
	BaiduSimpleResponse(final SDKBaiduChannel channel, final OnMoyoProcessListener listener) {
		this.channel = channel;
		this.listener = listener;
	}
	
	@Override
	public void onResponse(int resultCode, String message, Object extra) {
		switch (resultCode) {
			case 0:
				this.listener.callback(1, null);
				break;
			default:
				this.listener.callback(2, null);
				break;
		}
	}
	
}
