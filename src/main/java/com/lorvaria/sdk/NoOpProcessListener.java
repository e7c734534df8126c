/*
 * Listener whose callback ignores its result and message; it keeps the OrderResponseHandler given
 * to its constructor in owner.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class NoOpProcessListener implements OnMoyoProcessListener {
	NoOpProcessListener(OrderResponseHandler owner) {
		this.owner = owner;
	}

	final OrderResponseHandler owner;

	@Override
	public final void callback(int result, String message) {
	}
}
