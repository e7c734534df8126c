/*
 * Serves as the button listener of a failed-login notice. Whatever code the button gives, the
 * wrapped listener gets code 5 and no message.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class UCLoginFailListener implements OnMoyoProcessListener {
	UCLoginFailListener(ExtLoginResponse parent,
			OnMoyoProcessListener listener) {
		this.parent = parent;
		this.listener = listener;
	}

	public final void callback(int code, String msg) {
		listener.callback(5, null);
	}

	final ExtLoginResponse parent;
	private final OnMoyoProcessListener listener;
}
