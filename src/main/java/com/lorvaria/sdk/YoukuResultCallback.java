/*
 * Wraps a Youku SDK callback for the given process listener. Success sends 1 and failure sends 2,
 * both with a null message and without reading the SDK's data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

final class YoukuResultCallback
  implements YKCallBack
{
  final SDKYoukuChannel channel;
  private final OnMoyoProcessListener listener;

  YoukuResultCallback(SDKYoukuChannel channel, OnMoyoProcessListener listener)
  {
    this.channel = channel;
    this.listener = listener;
  }

  public final void onFailed(String message)
  {
    this.listener.callback(2, null);
  }

  public final void onSuccess(Bean bean)
  {
    this.listener.callback(1, null);
  }
}
