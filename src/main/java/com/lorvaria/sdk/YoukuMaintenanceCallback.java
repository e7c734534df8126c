/*
 * Close callback for the Youku maintenance notice. It dismisses the progress dialog and relays the
 * notice's code to the listener with a null message.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class YoukuMaintenanceCallback
  implements OnMoyoProcessListener
{
  final YoukuLoginResponse response;
  private final ProgressDialog dialog;
  private final OnMoyoProcessListener listener;

  YoukuMaintenanceCallback(YoukuLoginResponse response, ProgressDialog dialog, OnMoyoProcessListener listener)
  {
    this.response = response;
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, String msg)
  {
    this.dialog.dismiss();
    this.listener.callback(code, null);
  }
}
