package com.lorvaria.sdk;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

final class YoukuPayCallback
  implements YKCallBack
{
  final SDKYoukuChannel channel;

  YoukuPayCallback(SDKYoukuChannel paramSDKYoukuChannel)
  {
    this.channel = paramSDKYoukuChannel;
  }

  public final void onFailed(String paramString)
  {
    this.channel.payListener.callback(2, null);
  }

  public final void onSuccess(Bean paramBean)
  {
    this.channel.payListener.callback(1, null);
  }
}
