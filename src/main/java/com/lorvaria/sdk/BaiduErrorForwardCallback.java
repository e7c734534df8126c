/*
 * Acknowledging a server error notice always ends as code 5 with no text for the wrapped listener,
 * whatever code and text the notice itself reports.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class BaiduErrorForwardCallback implements OnMoyoProcessListener {
	private final OnMoyoProcessListener listener;
	final BaiduTokenResponseHandler handler;

	BaiduErrorForwardCallback(BaiduTokenResponseHandler handler,
			OnMoyoProcessListener listener) {
		this.handler = handler;
		this.listener = listener;
	}

	@Override
	public void callback(int res, String result) {
		listener.callback(5, null);
	}
}
