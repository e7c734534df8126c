/*
 * Close callback for the TuiTui login error notice. It ignores the notice's code and always
 * reports 5 with no message, the same code used for an empty or unreadable reply.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class TuiTuiFailCallback
  implements OnMoyoProcessListener
{
  final TuiTuiLoginResponse response;
  private final OnMoyoProcessListener process;

  TuiTuiFailCallback(TuiTuiLoginResponse response, OnMoyoProcessListener process)
  {
    this.response = response;
    this.process = process;
  }

  @Override
  public final void callback(int code, String msg)
  {
    this.process.callback(5, null);
  }
}
