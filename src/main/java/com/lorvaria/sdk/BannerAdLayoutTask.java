/*
 * Lazily finds the ad-slot LinearLayout by adSlotId, has AppConnect show a banner ad into it, and
 * attaches it to the activity's content view with bottom-pinned params. The layout and params are
 * cached on AppOfferSDK, so later runs skip the lookup and only reattach.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.waps.AppConnect;

final class BannerAdLayoutTask implements Runnable {
   final AppOfferSDK sdk;

   BannerAdLayoutTask(AppOfferSDK sdk) {
      this.sdk = sdk;
   }

   public final void run() {
      try {
         if(this.sdk.popLayout == null) {
            this.sdk.popLayout = (LinearLayout)this.sdk.activity.findViewById(this.sdk.adSlotId);
            AppConnect.getInstance(this.sdk.context).showBannerAd(this.sdk.context, this.sdk.popLayout);
            // full width, wrapped height, pinned to the bottom
            this.sdk.popParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            this.sdk.popParams.gravity = 80;
         }

         // Adding only when the view has no parent stops repeat runs from attaching it twice. All
         // exceptions are swallowed, and a failed lookup leaves popLayout null so the next run
         // tries again.
         if(this.sdk.popLayout.getParent() == null) {
            ((Activity)this.sdk.context).addContentView(this.sdk.popLayout, this.sdk.popParams);
         }
      } catch (Exception e) {
      }
   }
}
