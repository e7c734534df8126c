package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginFailForwarder implements OnMoyoProcessListener {

	final ChannelLoginCallback owner;
	private final OnMoyoProcessListener listener;
	LoginFailForwarder(ChannelLoginCallback owner, OnMoyoProcessListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void callback(int status, String msg) {
		listener.callback(5, null);
	}

}
