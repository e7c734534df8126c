/*
 * Intercepts the login result for GameSDK. It first closes any open dialog. On code 1 it stores
 * the token and the member id parsed from it, and hands control to GameSDK.verifyCode. Otherwise,
 * or when verifyCode returns false, the original code and data go to the game listener.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;

final class GameLoginCallback implements OnMoyoProcessListener {
   final GameSDK gameSdk;

   GameLoginCallback(GameSDK gameSdk) {
      this.gameSdk = gameSdk;
   }

   public final void callback(int code, String data) {
      if(this.gameSdk.dialog != null) {
         this.gameSdk.dialog.dismiss();
         this.gameSdk.dialog = null;
      }

      if(code == 1) {
         this.gameSdk.token = data;
         // the member id follows the first underscore of the token
         int separator = this.gameSdk.token.indexOf("_");
         // Example: token "abc_123" gives mid "123". With no underscore, indexOf returns -1, so
         // the whole token becomes the mid.
         String mid = this.gameSdk.token.substring(separator + 1, this.gameSdk.token.length());
         GlobalData.initData.putString("mid", mid);
         // A true result returns without notifying the game listener; false falls through and
         // reports code 1 with the token.
         if(this.gameSdk.verifyCode()) {
            return;
         }
      }

      this.gameSdk.listener.callback(code, data);
   }
}
