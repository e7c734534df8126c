/*
 * Close callback for the error notice that ChannelLoginResponse shows when a login reply has an
 * unexpected status. Whatever code the notice reports, this tells the login listener 5 with a null
 * message.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ChannelFailCallback
  implements OnMoyoProcessListener
{
  final ChannelLoginResponse response;
  private final OnMoyoProcessListener listener;

  ChannelFailCallback(ChannelLoginResponse response, OnMoyoProcessListener listener)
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
