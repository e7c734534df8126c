/*
 * Close callback for the TuiTui maintenance notice. It dismisses the progress dialog and passes
 * the notice's code through to the process listener with no message.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class TuiTuiMaintenanceCallback
  implements OnMoyoProcessListener
{
  final TuiTuiLoginResponse response;
  private final ProgressDialog dialog;
  private final OnMoyoProcessListener process;

  TuiTuiMaintenanceCallback(TuiTuiLoginResponse response, ProgressDialog dialog, OnMoyoProcessListener process)
  {
    this.response = response;
    this.dialog = dialog;
    this.process = process;
  }

  @Override
  public final void callback(int code, String msg)
  {
    this.dialog.dismiss();
    this.process.callback(code, null);
  }
}
