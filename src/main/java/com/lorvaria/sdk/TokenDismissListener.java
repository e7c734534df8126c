/*
 * Receives the result of the maintenance notice shown for token status 7. It closes the progress
 * dialog, then passes the same code, without a message, to the caller's listener.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class TokenDismissListener implements OnMoyoProcessListener
{
	final ChannelResponseHandler responseHandler;
	private final ProgressDialog dialog;
	private final OnMoyoProcessListener listener;
	

	TokenDismissListener(ChannelResponseHandler responseHandler, ProgressDialog dialog, OnMoyoProcessListener listener)
	{
		this.responseHandler = responseHandler;
		this.dialog = dialog;
		this.listener = listener;
	}
	
	public final void callback(int code, String msg)
	{
		this.dialog.dismiss();
		this.listener.callback(code, null);
	}
	
}
