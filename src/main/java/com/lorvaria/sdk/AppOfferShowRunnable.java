/*
 * Runnable that calls AppConnect's showMore on the context held by the given AppOfferSDK. It then
 * reports code 1 with no message to the listener, right after that call returns rather than on any
 * result from it.
 */
package com.lorvaria.sdk;

import cn.waps.AppConnect;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class AppOfferShowRunnable
  implements Runnable
{
  private final OnMoyoProcessListener listener;
  final AppOfferSDK sdk;
  
  AppOfferShowRunnable(AppOfferSDK sdk, OnMoyoProcessListener listener)
  {
    this.sdk = sdk;
    this.listener = listener;
  }
  
  public void run()
  {
    AppConnect.getInstance(this.sdk.context).showMore(this.sdk.context);
    this.listener.callback(1, null);
  }
}
