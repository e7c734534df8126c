/*
 * Opens the AppConnect app offers screen and reports 1 to the listener right away. The callback
 * follows the show call, not any user action.
 */
package com.lorvaria.sdk;

import cn.waps.AppConnect;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ShowAppOffersTask implements Runnable {
   final AppOfferSDK sdk;
   private final OnMoyoProcessListener listener;

   ShowAppOffersTask(AppOfferSDK sdk, OnMoyoProcessListener listener) {
      this.sdk = sdk;
      this.listener = listener;
   }

   public final void run() {
      AppConnect.getInstance(this.sdk.context).showAppOffers(this.sdk.context);
      this.listener.callback(1, null);
   }
}
