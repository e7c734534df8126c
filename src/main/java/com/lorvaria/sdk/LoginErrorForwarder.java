/*
 * Answers the notice shown for an error login reply by sending the caller's listener code 5 with
 * no message, whatever code or message it receives.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginErrorForwarder implements OnMoyoProcessListener
{
	final LoginResponseHandler loginHandler;
	private final OnMoyoProcessListener listener;

	LoginErrorForwarder(LoginResponseHandler loginHandler, OnMoyoProcessListener listener)
	{
		this.loginHandler = loginHandler;
		this.listener = listener;
	}
	
	public final void callback(int code, String msg)
	{
		this.listener.callback(5, null);
	}
}
