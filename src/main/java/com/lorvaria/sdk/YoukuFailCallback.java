/*
 * Close callback for the Youku login error notice. Regardless of the notice's code, it reports 5
 * with a null message to the listener.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class YoukuFailCallback
  implements OnMoyoProcessListener
{
  final YoukuLoginResponse response;
  private final OnMoyoProcessListener listener;

  YoukuFailCallback(YoukuLoginResponse response, OnMoyoProcessListener listener)
  {
    this.response = response;
    this.listener = listener;
  }

  @Override
  public final void callback(int code, String msg)
  {
    this.listener.callback(5, null);
  }
}
