/*
 * Dismissal callback for the 360 login maintenance dialog; it forwards the dialog's result code
 * unchanged to the caller's listener and drops the id.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class QihooMaintenanceCallback implements OnMoyoProcessListener {
	final QihooLoginResponseHandler handler;
	private final OnMoyoProcessListener listener;

	QihooMaintenanceCallback(QihooLoginResponseHandler handler,OnMoyoProcessListener listener) {
		this.handler = handler;
		this.listener = listener;
	}

	public void callback(int result, String id) {
		listener.callback(result, null);
	}

}
