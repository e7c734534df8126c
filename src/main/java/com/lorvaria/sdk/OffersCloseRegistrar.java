/*
 * Registers an OffersCloseListener on the AppConnect instance for the SDK's context, so the given
 * listener gets 1 when the offers close. If registration throws, the exception is swallowed and no
 * callback will come.
 */
package com.lorvaria.sdk;

import cn.waps.AppConnect;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class OffersCloseRegistrar implements Runnable {
   final AppOfferSDK sdk;
   private final OnMoyoProcessListener listener;

   OffersCloseRegistrar(AppOfferSDK sdk, OnMoyoProcessListener listener) {
      this.sdk = sdk;
      this.listener = listener;
   }

   public final void run() {
      try {
         AppConnect connect = AppConnect.getInstance(this.sdk.context);
         OffersCloseListener closeListener = new OffersCloseListener(this, this.listener);
         connect.setOffersCloseListener(closeListener);
      } catch (Exception e) {
      }

   }
}
