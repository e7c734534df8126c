/*
 * Receives the channel SDK's login result bundle. When its code equals "0000", it stores u_id on
 * the channel and posts message 2 with that uid to the channel's mHandler, which runs the server
 * login. A null bundle or any other code reports 2.
 */
package com.lorvaria.sdk;

import android.os.Bundle;
import android.os.Message;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.xcs_sdk.main.LoginListener;

//小草巢登陆回调
final class XcsLoginListener implements LoginListener
{
	private final OnMoyoProcessListener listener;
	final SDKXCSChannel channel;


	XcsLoginListener(SDKXCSChannel channel, OnMoyoProcessListener listenerArg)
	{
		this.channel = channel;
		listener = listenerArg;
	}

	public final void LoginRequest(Bundle bundle)
	{
		if (bundle != null)
		{
			String str = bundle.getString("code");
			if ((str != null) && (str.equals("0000")))
			{
				channel.uid = bundle.getString("u_id");
				// Posting to the handler runs the server login on the handler's looper thread
				// instead of inside this SDK callback.
				Message msg = new Message();
				msg.what = 2;
				msg.obj = bundle.getString("u_id");
				channel.mHandler.sendMessage(msg);
			} else {
				listener.callback(2, null);
			}
		} else {
			listener.callback(2, null);
		}
	}
}
