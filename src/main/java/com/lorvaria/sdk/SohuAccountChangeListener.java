/*
 * Receives account-change results from the channel SDK for SDkSohuChannel. On SUCCESS it reruns
 * the server login with SohuGameSDK's current login uid, but only when the channel still holds a
 * loginListener; the outcome then goes to that loginListener. On FAIL it reports 1 to the listener
 * given at construction. Any other return code does nothing.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sohu.game.pay.ISDKAccountChangeListener;
import com.sohu.game.pay.SohuGameSDK;

final class SohuAccountChangeListener
  implements ISDKAccountChangeListener
{
	private final Context context;
	private final OnMoyoProcessListener listener;
	final SDkSohuChannel channel;
  
	SohuAccountChangeListener(SDkSohuChannel channel, Context contextArg, OnMoyoProcessListener listenerArg)
	{
		this.channel = channel;
		this.context = contextArg;
		this.listener = listenerArg;
	}
  
	public void onAccountChangeListener(ISDKAccountChangeListener.RET_CODE retCode)
	{
		if (ISDKAccountChangeListener.RET_CODE.SUCCESS.equals(retCode))
		{
			if (this.channel.loginListener != null) {
				SDkSohuChannel.requestMoyoLogin(this.channel, this.context, SohuGameSDK.getLoginUid(), this.channel.loginListener);
			}
			Log.d("game.user", "onAccountChangeListener success");
		}
		else if (ISDKAccountChangeListener.RET_CODE.FAIL.equals(retCode))
		{
			this.listener.callback(1, null);
			Log.d("game.user", "onAccountChangeListener FAIL");
		}
	}
}
