/*
 * Dialog callback for the 360 order-check maintenance notice; it ignores the result, so dismissal
 * does nothing.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class NoopCallback implements OnMoyoProcessListener {
	final QihooOrderCheckHandler handler;

	NoopCallback(QihooOrderCheckHandler handler) {
		this.handler = handler;
	}

	public void callback(int result, String id) {

	}

}
