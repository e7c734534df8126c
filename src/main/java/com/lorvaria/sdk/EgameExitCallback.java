/*
 * Adapts ExitCallBack from cn.play.dserv to the listener interface: cancel() reports 3 and exit()
 * reports 1, each with a null message, and nothing else happens here.
 */
package com.lorvaria.sdk;

import cn.play.dserv.ExitCallBack;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class EgameExitCallback implements ExitCallBack{
	private final OnMoyoProcessListener listener;
	final SDkEgameChannel channel;
	
	EgameExitCallback(final SDkEgameChannel channel, final OnMoyoProcessListener listener) {
		this.channel = channel;
		this.listener = listener;

	}


	@Override
	public void cancel() {
		listener.callback(3, null);
	}

	@Override
	public void exit() {
		listener.callback(1, null);
	}
}
