/*
 * Handler that, for message what 1, shows a banner ad into the activity's ad-slot layout and then
 * reports 1 to the listener carried in msg.obj. Messages with other what values are ignored.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import cn.waps.AppConnect;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class BannerShowHandler extends Handler {
   final AppOfferSDK sdk;

   BannerShowHandler(AppOfferSDK sdk) {
      this.sdk = sdk;
   }

   public final void handleMessage(Message msg) {
      switch(msg.what) {
      case 1:
         // The sender must put the listener to notify in msg.obj; a null there fails at the
         // callback, after the ad call.
         OnMoyoProcessListener listener = (OnMoyoProcessListener)msg.obj;
         LinearLayout layout = (LinearLayout)this.sdk.activity.findViewById(this.sdk.adSlotId);
         AppConnect.getInstance(this.sdk.context).showBannerAd(this.sdk.context, layout);
         listener.callback(1, null);
         break;
      default:
      }
   }
}
