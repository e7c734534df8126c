/*
 * Dismissal callback for the error dialog after a failed DPay login check; whatever the dialog
 * passes, the login listener gets 5 with no id.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginErrorCallback implements OnMoyoProcessListener {
	final DPayLoginResponseHandler responseHandler;

	LoginErrorCallback(DPayLoginResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}

	public void callback(int result, String id) {
		responseHandler.loginHandler.channel.loginListener.callback(5, null);
	}

}
