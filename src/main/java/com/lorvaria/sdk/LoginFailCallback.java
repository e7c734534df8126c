/*
 * Callback for the login error dialog: it ignores the code and data it gets and reports 5 with no
 * data to the login listener.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginFailCallback implements OnMoyoProcessListener {
   final LetvLoginResponse response;
   private final OnMoyoProcessListener listener;

   LoginFailCallback(LetvLoginResponse response, OnMoyoProcessListener listener) {
      this.response = response;
      this.listener = listener;
   }

   public final void callback(int code, String data) {
      this.listener.callback(5, null);
   }
}
