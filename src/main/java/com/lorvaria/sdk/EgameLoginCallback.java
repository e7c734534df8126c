/*
 * Bridges the user SDK's login callbacks into the listener: cancel reports 3 and any failure
 * reports 2, whatever errorCode is. Success reports nothing directly; it hands the username, the
 * stored context and the listener to SDkEgameChannel.requestMoyoLogin.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;

import egame.terminal.usersdk.CallBackListener;

final class EgameLoginCallback implements CallBackListener {
	private final OnMoyoProcessListener listener;
	private final Context context;
	final SDkEgameChannel channel;
	
	EgameLoginCallback(SDkEgameChannel channel, Context context, OnMoyoProcessListener listener) {
		this.channel = channel;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onCancel() {
		listener.callback(3, null);
	}

	@Override
	public void onFailed(int errorCode) {
		listener.callback(2, null);
	}

	@Override
	public void onSuccess(String username) {
		SDkEgameChannel.requestMoyoLogin(channel, context, username, listener);
	}

}
