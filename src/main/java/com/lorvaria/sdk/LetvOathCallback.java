/*
 * Receives the account authorization result. On a non-null map it stores the access token and user
 * id on the channel, then starts the server login with the two values joined by "|".
 */
package com.lorvaria.sdk;

import com.letv.accountoathsdk.LetvAccountOathSDK;

import java.util.HashMap;

final class LetvOathCallback implements LetvAccountOathSDK.OathCallback {
   final SDkLetvChannel channel;

   LetvOathCallback(SDkLetvChannel channel) {
      this.channel = channel;
   }

   public final void onOathResult(HashMap result) {
      if(result != null) {
         // A null map means no authorization; the listener then gets 2.
         this.channel.access_token = (String)result.get("access_token");
         this.channel.sessionToken = (String)result.get("letv_uid");
         // Example: letv_uid "42" and access_token "tk" give "42|tk". A missing key puts the text
         // "null" in its place, because string concatenation converts a null reference that way.
         SDkLetvChannel.requestMoyoLogin(this.channel, this.channel.context, this.channel.sessionToken + "|" + this.channel.access_token, this.channel.loginListener);
      } else {
         this.channel.loginListener.callback(2, null);
      }

   }
}
