/*
 * Dismissal callback for the 360 login error dialog; the caller's listener always receives 5 with
 * no id, regardless of the code the dialog passes.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class QihooMaintenanceErrorCallback implements OnMoyoProcessListener {
	final QihooLoginResponseHandler handler;
	private final OnMoyoProcessListener listener;

	QihooMaintenanceErrorCallback(QihooLoginResponseHandler handler,OnMoyoProcessListener listener) {
		this.handler = handler;
		this.listener = listener;
	}

	public void callback(int result, String id) {
		listener.callback(5, null);
	}

}
