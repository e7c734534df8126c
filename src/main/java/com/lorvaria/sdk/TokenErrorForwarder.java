/*
 * Answers the notice shown for an error token reply by sending the caller's listener code 5 with
 * no message, whatever code or message arrives.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class TokenErrorForwarder implements OnMoyoProcessListener
{
	final ChannelResponseHandler responseHandler;
	private final OnMoyoProcessListener listener;

	TokenErrorForwarder(ChannelResponseHandler responseHandler, OnMoyoProcessListener listener)
	{
		this.responseHandler = responseHandler;
		this.listener = listener;
	}
	
	public final void callback(int code, String msg)
	{
		this.listener.callback(5, null);
	}
}
