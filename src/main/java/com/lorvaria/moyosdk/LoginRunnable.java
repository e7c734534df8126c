/*
 * Runs on the main looper after a successful registration and logs in with the username and
 * password currently typed into the activity's register fields.
 */
package com.lorvaria.moyosdk;

final class LoginRunnable implements Runnable {
	@Override
	public final void run() {
		MoyoLoginActivity.loginWithCredentials(handler.loginActivity, handler.loginActivity.registerUserEdit.getText().toString(), handler.loginActivity
				.registerPassEdit.getText().toString());
	}
	final RegisterResponseHandler handler;

	LoginRunnable(RegisterResponseHandler registerResponseHandler) {
		handler = registerResponseHandler;
	}
}
