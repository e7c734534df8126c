package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class YoukuMaintenanceCallback
  implements OnMoyoProcessListener
{
  final YoukuLoginResponse response;
  private final ProgressDialog dialog;
  private final OnMoyoProcessListener listener;

  YoukuMaintenanceCallback(YoukuLoginResponse paramYoukuLoginResponse, ProgressDialog paramProgressDialog, OnMoyoProcessListener paramOnMoyoProcessListener)
  {
    this.response = paramYoukuLoginResponse;
    this.dialog = paramProgressDialog;
    this.listener = paramOnMoyoProcessListener;
  }

  @Override
  public final void callback(int paramInt, String paramString)
  {
    this.dialog.dismiss();
    this.listener.callback(paramInt, null);
  }
}
