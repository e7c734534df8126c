/*
 * Shows a pop-up ad only when AppConnect reports one available, then reports 1. When no ad is
 * available, the listener gets no callback at all.
 */
package com.lorvaria.sdk;

import cn.waps.AppConnect;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ShowPopAdTask implements Runnable {
   final AppOfferSDK sdk;
   private final OnMoyoProcessListener listener;

   ShowPopAdTask(AppOfferSDK sdk, OnMoyoProcessListener listener) {
      this.sdk = sdk;
      this.listener = listener;
   }

   public final void run() {
      if(AppConnect.getInstance(this.sdk.context).hasPopAd(this.sdk.context)) {
         AppConnect.getInstance(this.sdk.context).showPopAd(this.sdk.context);
         this.listener.callback(1, null);
      }

   }
}
