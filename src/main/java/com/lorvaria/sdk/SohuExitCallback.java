/*
 * Listener run on the exit request. Code 1 calls SohuGameSDK.exit with a result listener while the
 * channel's loginInProgress is false, and reports 1 at once when that flag is already true. Any
 * other code reports 3.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sohu.game.pay.SohuGameSDK;

final class SohuExitCallback
  implements OnMoyoProcessListener
{
	private final Context context;
	private final OnMoyoProcessListener listener;
	final SDkSohuChannel channel;
  
	SohuExitCallback(SDkSohuChannel channel, Context contextArg, OnMoyoProcessListener listenerArg)
	{
		this.channel = channel;
		this.context = contextArg;
		this.listener = listenerArg;
	}
  
	public void callback(int code, String msg)
	{
		if (code == 1)
		{
			if (!this.channel.loginInProgress)
			{
				// When exit returns true the listener hears 1 now, and the result listener may
				// report 1 again later.
				if (SohuGameSDK.exit((Activity)this.context, new SohuExitResultListener(this, listener))){
					this.listener.callback(1, null);
				}
			} else {
				this.listener.callback(1, null);		
			}
		} else {
			this.listener.callback(3, null);
		}
	}
}
