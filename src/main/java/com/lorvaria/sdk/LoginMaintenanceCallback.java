/*
 * Dismissal callback for the DPay login maintenance dialog; it passes the dialog's result code
 * unchanged to the channel's login listener, without an id.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginMaintenanceCallback implements OnMoyoProcessListener {
	final DPayLoginResponseHandler responseHandler;

	LoginMaintenanceCallback(DPayLoginResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}

	public void callback(int result, String id) {
		responseHandler.loginHandler.channel.loginListener.callback(result,
				null);
	}

}
