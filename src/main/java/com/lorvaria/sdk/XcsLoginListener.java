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


	XcsLoginListener(SDKXCSChannel sdkxcschannel, OnMoyoProcessListener listenerArg)
	{
		channel = sdkxcschannel;
		listener = listenerArg;
	}

	public final void LoginRequest(Bundle paramBundle)
	{
		if (paramBundle != null)
		{
			String str = paramBundle.getString("code");
			if ((str != null) && (str.equals("0000")))
			{
				channel.uid = paramBundle.getString("u_id");
				Message localMessage = new Message();
				localMessage.what = 2;
				localMessage.obj = paramBundle.getString("u_id");
				channel.mHandler.sendMessage(localMessage);
			} else {
				listener.callback(2, null);
			}
		} else {
			listener.callback(2, null);
		}
	}
}
