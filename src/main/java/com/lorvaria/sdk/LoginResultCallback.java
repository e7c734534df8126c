/*
 * Collapses a result for the wrapped listener: code 1 passes on as 1, any other code becomes 3,
 * and the data is dropped in both cases.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginResultCallback implements OnMoyoProcessListener {
   final GameSDK gameSdk;
   private final OnMoyoProcessListener listener;

   LoginResultCallback(GameSDK gameSdk, OnMoyoProcessListener listener) {
      this.gameSdk = gameSdk;
      this.listener = listener;
   }

   public final void callback(int code, String data) {
      if(code == 1) {
         this.listener.callback(1, null);
      } else {
         this.listener.callback(3, null);
      }
   }
}
