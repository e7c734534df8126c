/*
 * AppConnect listener that reports 1 with no data to the wrapped OnMoyoProcessListener when
 * AppConnect signals that the offers were closed.
 */
package com.lorvaria.sdk;

import cn.waps.AppListener;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class OffersCloseListener extends AppListener {
   final OffersCloseRegistrar registrar;
   private final OnMoyoProcessListener listener;

   OffersCloseListener(OffersCloseRegistrar registrar, OnMoyoProcessListener listener) {
      this.registrar = registrar;
      this.listener = listener;
   }

   public final void onOffersClose() {
      this.listener.callback(1, null);
   }
}
