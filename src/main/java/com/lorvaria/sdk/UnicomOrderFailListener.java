/*
 * Button listener for an error notice. Whatever code the button reports, the wrapped listener gets
 * code 5 with no message.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class UnicomOrderFailListener implements OnMoyoProcessListener {
	UnicomOrderFailListener(UnicomOrderResponse unicomorderresponse,
			OnMoyoProcessListener onmoyoprocesslistener) {
		parent = unicomorderresponse;
		listener = onmoyoprocesslistener;
	}

	public final void callback(int i, String s) {
		listener.callback(5, null);
	}

	final UnicomOrderResponse parent;
	private final OnMoyoProcessListener listener;
}
