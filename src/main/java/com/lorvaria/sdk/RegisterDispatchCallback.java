/*
 * After registration, stores the returned user name and token on the channel and verifies them as
 * a successful login does, with no state check first.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.content.Intent;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.yx19196.callback.IRegisterDispatcherCallback;

final class RegisterDispatchCallback implements IRegisterDispatcherCallback
{
	final SDK19196Channel channel;
	private final Context context;
	private final OnMoyoProcessListener listener;

	RegisterDispatchCallback(SDK19196Channel channel, Context context, OnMoyoProcessListener listener)
	{
		this.channel = channel;
		this.context = context;
		this.listener = listener;
	}
	
	public final void onFinished(Context context, Intent data)
	{
		this.channel.mUserName = data.getStringExtra("userName");
		this.channel.mToken = data.getStringExtra("token");
		// Null extras are joined as the text null into the "name|token" string.
		SDK19196Channel.verifyToken(this.channel, this.context, this.channel.mUserName + "|" + this.channel.mToken, this.listener);
	}
}
