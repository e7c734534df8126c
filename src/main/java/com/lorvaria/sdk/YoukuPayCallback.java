/*
 * Maps the Youku pay result to the channel's pay listener: 1 on success and 2 on failure, with no
 * message, and the SDK's data unused.
 */
package com.lorvaria.sdk;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

final class YoukuPayCallback
  implements YKCallBack
{
  final SDKYoukuChannel channel;

  YoukuPayCallback(SDKYoukuChannel channel)
  {
    this.channel = channel;
  }

  public final void onFailed(String message)
  {
    this.channel.payListener.callback(2, null);
  }

  public final void onSuccess(Bean bean)
  {
    this.channel.payListener.callback(1, null);
  }
}
