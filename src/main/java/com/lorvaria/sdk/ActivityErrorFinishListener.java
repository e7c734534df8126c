/*
 * Whatever code and message it receives, reports 5 with a null message to the wrapped listener and
 * then has the host's channel finish its activity.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ActivityErrorFinishListener implements OnMoyoProcessListener {
	private final OnMoyoProcessListener listener;
	final VivoLoginResponse host;

	ActivityErrorFinishListener(VivoLoginResponse host,
			OnMoyoProcessListener listener) {
		this.host = host;
		this.listener = listener;
	}

	@Override
	public void callback(int val, String msg) {
		this.listener.callback(5, null);
		this.host.channel.finishActivity();
	}
}
