/*
 * Callback for the status 7 maintenance dialog at login: when it fires, it closes the progress
 * dialog and forwards the received code to the login listener, dropping the data.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginDismissCallback implements OnMoyoProcessListener {
   final LetvLoginResponse response;
   private final ProgressDialog dialog;
   private final OnMoyoProcessListener listener;

   LoginDismissCallback(LetvLoginResponse response, ProgressDialog dialog, OnMoyoProcessListener listener) {
      this.response = response;
      this.dialog = dialog;
      this.listener = listener;
   }

   public final void callback(int code, String data) {
      this.dialog.dismiss();
      this.listener.callback(code, null);
   }
}
