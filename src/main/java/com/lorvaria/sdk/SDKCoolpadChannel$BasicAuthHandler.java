package com.lorvaria.sdk;

import com.coolcloud.uac.android.api.ErrInfo;
import com.coolcloud.uac.android.api.auth.OAuth2;

public class SDKCoolpadChannel$BasicAuthHandler implements OAuth2.OnAuthListener {
	final SDKCoolpadChannel channel;
	private String process = null;

	public SDKCoolpadChannel$BasicAuthHandler(SDKCoolpadChannel channel, String process) {
		this.channel = channel;
		this.process = process;
	}

	public void onDone(Object result) {
		
	}

	public void onCancel() {
		channel.loginListener.callback(3, null);
	}

	public void onError(final ErrInfo error) {
		channel.loginListener.callback(5, null);
	}
}
