package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

final class YoukuAuthCallback
  implements YKCallBack
{
  final SDKYoukuChannel channel;
  private final OnMoyoProcessListener listener;

  YoukuAuthCallback(SDKYoukuChannel paramSDKYoukuChannel, OnMoyoProcessListener paramOnMoyoProcessListener)
  {
    this.channel = paramSDKYoukuChannel;
    this.listener = paramOnMoyoProcessListener;
  }

  public final void onFailed(String paramString)
  {
    this.listener.callback(2, null);
  }

  public final void onSuccess(Bean paramBean)
  {
    this.listener.callback(1, null);
  }
}
