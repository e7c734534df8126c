/*
 * Logs out of the Youku platform with the context the SDK supplies, then reports 1 to the
 * channel's logout listener if one is set. With no listener set, the logout still happens but
 * nothing is reported.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.youku.gamesdk.act.YKCallBackWithContext;
import com.youku.gamesdk.act.YKPlatform;

final class YoukuLogoutCallback
  implements YKCallBackWithContext
{
  final SDKYoukuChannel channel;

  YoukuLogoutCallback(SDKYoukuChannel channel)
  {
    this.channel = channel;
  }

  public final void callback(Context context)
  {
    YKPlatform.logout(context);
    if (this.channel.logoutListener != null)
      this.channel.logoutListener.callback(1, null);
  }
}
