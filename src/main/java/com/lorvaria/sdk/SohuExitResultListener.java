/*
 * Result listener for SohuGameSDK.exit. It sets the channel's loginInProgress to true only when
 * the exit result is SUCCESS, and reports 1 only in that case. Once the flag is true, later
 * SohuExitCallback calls report 1 without calling exit again.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sohu.game.pay.ISDKExitResult;
import com.sohu.game.pay.ISDKMethodResult;

final class SohuExitResultListener
  implements ISDKMethodResult.Listener
{
	private final OnMoyoProcessListener listener;
	final SohuExitCallback owner;

	SohuExitResultListener(SohuExitCallback owner, OnMoyoProcessListener listenerArg)
	{
		this.owner = owner;
		listener = listenerArg;
	}

	public void onResult(ISDKMethodResult result)
	{
		if (((ISDKExitResult)result).getReturnCode().equals(ISDKExitResult.RET_CODE.SUCCESS))
			this.owner.channel.loginInProgress = true;
	    else
	      this.owner.channel.loginInProgress = false;
		if (this.owner.channel.loginInProgress)
			this.listener.callback(1, null);
	}
}
