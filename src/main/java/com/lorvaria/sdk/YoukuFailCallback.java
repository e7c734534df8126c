package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class YoukuFailCallback
  implements OnMoyoProcessListener
{
  final YoukuLoginResponse response;
  private final OnMoyoProcessListener listener;

  YoukuFailCallback(YoukuLoginResponse paramYoukuLoginResponse, OnMoyoProcessListener paramOnMoyoProcessListener)
  {
    this.response = paramYoukuLoginResponse;
    this.listener = paramOnMoyoProcessListener;
  }

  @Override
  public final void callback(int paramInt, String paramString)
  {
    this.listener.callback(5, null);
  }
}
