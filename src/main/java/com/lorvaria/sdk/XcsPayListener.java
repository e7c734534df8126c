/*
 * Receives the channel SDK's payment result bundle and reports to the channel's payListener. A
 * code of "0000" gives 1 with the MoyoPayInfo's user info. Any other code, a missing code or a
 * null bundle gives 2.
 */
package com.lorvaria.sdk;

import android.os.Bundle;

import com.xcs_sdk.main.PayListener;

final class XcsPayListener
  implements PayListener
{
	private final MoyoPayInfo info;
	final XcsMessageHandler owner;

	XcsPayListener(XcsMessageHandler owner, MoyoPayInfo info)
	{
		this.owner = owner;
		this.info = info;
	}
	
	public final void Request(Bundle bundle)
	{
		if (bundle != null)
		{
			String str = bundle.getString("code");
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
