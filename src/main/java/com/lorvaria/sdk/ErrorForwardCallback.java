/*
 * Turns the SQwan server-error notice's acknowledgement into code 5 with no text, whatever code
 * and text the notice reports.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ErrorForwardCallback implements OnMoyoProcessListener {
	final SQwanLoginResponseHandler responseHandler;
	private final OnMoyoProcessListener listener;

	ErrorForwardCallback(SQwanLoginResponseHandler responseHandler, OnMoyoProcessListener listener) {
		this.responseHandler = responseHandler;
		this.listener = listener;
	}

	@Override
	public void callback(int res, String result) {
		listener.callback(5, null);
	}
}
