package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ChannelMaintenanceCallback
  implements OnMoyoProcessListener
{
  final ChannelLoginResponse response;
  private final ProgressDialog dialog;
  private final OnMoyoProcessListener process;

  ChannelMaintenanceCallback(ChannelLoginResponse paramChannelLoginResponse, ProgressDialog paramProgressDialog, OnMoyoProcessListener paramOnMoyoProcessListener)
  {
    this.response = paramChannelLoginResponse;
    this.dialog = paramProgressDialog;
    this.process = paramOnMoyoProcessListener;
  }

  @Override
  public final void callback(int paramInt, String paramString)
  {
    this.dialog.dismiss();
    this.process.callback(paramInt, null);
  }
}
