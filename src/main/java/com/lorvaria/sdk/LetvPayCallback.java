/*
 * Maps the payment SDK result to the channel's pay listener. Status "success" reports 1 with
 * payInfo's user info, and any other status reports 2. Nothing is sent when no listener is set.
 * The status and message are logged in every case.
 */
package com.lorvaria.sdk;

import android.util.Log;

import com.letv.lepaysdk.LePay;

final class LetvPayCallback implements LePay.ILePayCallback {
   final LetvPayHandler handler;

   LetvPayCallback(LetvPayHandler handler) {
      this.handler = handler;
   }

   public final void payResult(String status, String message) {
      // equals is called on status itself, so a null status would throw before any callback.
      if(status.equals("success")) {
         if(this.handler.channel.payListener != null) {
            this.handler.channel.payListener.callback(1, this.handler.channel.payInfo.getUserInfo());
         }
      } else if(this.handler.channel.payListener != null) {
         this.handler.channel.payListener.callback(2, null);
      }

      Log.i("jsonObject", status + "," + message);
   }
}
