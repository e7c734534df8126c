package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class TuiTuiMaintenanceCallback
  implements OnMoyoProcessListener
{
  final TuiTuiLoginResponse response;
  private final ProgressDialog dialog;
  private final OnMoyoProcessListener process;

  TuiTuiMaintenanceCallback(TuiTuiLoginResponse paramTuiTuiLoginResponse, ProgressDialog paramProgressDialog, OnMoyoProcessListener paramOnMoyoProcessListener)
  {
    this.response = paramTuiTuiLoginResponse;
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
