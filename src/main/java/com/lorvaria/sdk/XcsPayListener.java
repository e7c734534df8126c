package com.lorvaria.sdk;

import android.os.Bundle;

import com.xcs_sdk.main.PayListener;

/**
 * Maps the XCS pay result to the pay listener. Code "0000" gives 1 with userInfo; anything else,
 * including a null bundle or missing code, gives 2.
 */
final class XcsPayListener
  implements PayListener
{
	private final MoyoPayInfo info;
	final XcsMessageHandler owner;

	XcsPayListener(XcsMessageHandler paramXcsMessageHandler, MoyoPayInfo paramMoyoPayInfo)
	{
		owner = paramXcsMessageHandler;
		info = paramMoyoPayInfo;
	}
	
	public final void Request(Bundle paramBundle)
	{
		if (paramBundle != null)
		{
			String str = paramBundle.getString("code");
			if ((str != null) && (str.equals("0000"))) {
				owner.channel.payListener.callback(1, info.getUserInfo());
                return;
            } else {
            	owner.channel.payListener.callback(2, null);
            	return;
            }
		}

		owner.channel.payListener.callback(2, null);
		return;
	}
}
