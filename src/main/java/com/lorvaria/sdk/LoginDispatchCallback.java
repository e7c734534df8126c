/*
 * Turns the login screen's result Intent into the next step. On "success" it stores the user name
 * and token on the channel and starts token verification; on "cancel" it reports 2.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.yx19196.callback.ILoginDispatcherCallback;

final class LoginDispatchCallback implements ILoginDispatcherCallback
{
	final SDK19196Channel channel;
	private final Context context;
	private final OnMoyoProcessListener listener;

	LoginDispatchCallback(SDK19196Channel channel, Context context, OnMoyoProcessListener listener)
	{
		this.channel = channel;
		this.context = context;
		this.listener = listener;
	}
	
	public final void onFinished(Context context, Intent data)
	{
		String status = data.getStringExtra("state");
		// An empty or missing state, or any state other than the two checked below, ends the call
		// without reaching the listener.
		if (TextUtils.isEmpty(status)) {
			return;
		}
		if (status.equals("success"))
		{
			channel.mUserName = data.getStringExtra("userName");
			channel.mToken = data.getStringExtra("token");
			SDK19196Channel.verifyToken(channel, this.context, channel.mUserName + "|" + channel.mToken, this.listener);
		}
		else if (status.equals("cancel"))
		{
			this.listener.callback(2, null);
		}
	}
}
