package com.lorvaria.sdk;

import cn.waps.AppConnect;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Shows the AppConnect offer wall and reports 1 at once, without waiting for the user.
 */
final class AppOfferShowRunnable
  implements Runnable
{
  private final OnMoyoProcessListener listener;
  final AppOfferSDK sdk;
  
  AppOfferShowRunnable(AppOfferSDK paramAppOfferSdk, OnMoyoProcessListener paramOnMoyoProcessListener)
  {
    this.sdk = paramAppOfferSdk;
    this.listener = paramOnMoyoProcessListener;
  }
  
  public void run()
  {
    AppConnect.getInstance(this.sdk.context).showMore(this.sdk.context);
    this.listener.callback(1, null);
  }
}
