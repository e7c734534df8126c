package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class TuiTuiFailCallback
  implements OnMoyoProcessListener
{
  final TuiTuiLoginResponse response;
  private final OnMoyoProcessListener process;

  TuiTuiFailCallback(TuiTuiLoginResponse paramTuiTuiLoginResponse, OnMoyoProcessListener paramOnMoyoProcessListener)
  {
    this.response = paramTuiTuiLoginResponse;
    this.process = paramOnMoyoProcessListener;
  }

  @Override
  public final void callback(int paramInt, String paramString)
  {
    this.process.callback(5, null);
  }
}
