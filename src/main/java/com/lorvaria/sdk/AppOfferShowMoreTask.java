/*
 * Runnable that opens the AppConnect "show more" offer screen on the SDK's context, using the
 * "appIdAd" value from the global init data. It then reports code 1 with no message to the
 * listener as soon as showMore returns.
 */
package com.lorvaria.sdk;

import cn.waps.AppConnect;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;

final class AppOfferShowMoreTask
  implements Runnable
{
  final AppOfferSDK sdk;
  private final OnMoyoProcessListener process;

  AppOfferShowMoreTask(AppOfferSDK sdk, OnMoyoProcessListener process)
  {
    this.sdk = sdk;
    this.process = process;
  }

  @Override
  public final void run()
  {
    AppConnect.getInstance(this.sdk.context).showMore(this.sdk.context, GlobalData.initData.getString("appIdAd"));
    this.process.callback(1, null);
  }
}
