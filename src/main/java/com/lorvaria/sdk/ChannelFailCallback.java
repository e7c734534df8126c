package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ChannelFailCallback
  implements OnMoyoProcessListener
{
  final ChannelLoginResponse response;
  private final OnMoyoProcessListener listener;

  ChannelFailCallback(ChannelLoginResponse paramChannelLoginResponse, OnMoyoProcessListener paramOnMoyoProcessListener)
  {
    this.response = paramChannelLoginResponse;
    this.listener = paramOnMoyoProcessListener;
  }

  @Override
  public final void callback(int paramInt, String paramString)
  {
    this.listener.callback(5, null);
  }
}
