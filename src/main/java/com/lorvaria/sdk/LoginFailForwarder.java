package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Ignores the status and message it receives and always reports 5 with a null message to the
 * wrapped listener, whatever the dialog returned.
 */
final class LoginFailForwarder implements OnMoyoProcessListener {

	final CMCCLoginResponseHandler owner;
	private final OnMoyoProcessListener listener;
	LoginFailForwarder(CMCCLoginResponseHandler owner, OnMoyoProcessListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void callback(int status, String msg) {
		listener.callback(5, null);
	}

}
