/*
 * Receives the result of the maintenance notice shown for login status 7. It closes the progress
 * dialog, then passes the same code on to the caller's listener, dropping the message.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginDismissListener implements OnMoyoProcessListener
{
	final LoginResponseHandler loginHandler;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;

	LoginDismissListener(LoginResponseHandler loginHandler, ProgressDialog dialog, OnMoyoProcessListener listener)
	{
		this.loginHandler = loginHandler;
		this.dialog = dialog;
		this.listener = listener;
	}
	
	public final void callback(int code, String msg)
	{
		this.dialog.dismiss();
		this.listener.callback(code, null);
	}
}
