/*
 * Lazily finds the ad-slot layout by adSlotType, has AppConnect show a mini ad into it, and
 * attaches it to the content view with top-pinned params. The layout and params are cached on
 * AppOfferSDK, so later runs reuse them.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.waps.AppConnect;

final class MiniAdLayoutTask implements Runnable {
   final AppOfferSDK sdk;

   MiniAdLayoutTask(AppOfferSDK sdk) {
      this.sdk = sdk;
   }

   public final void run() {
      try {
         if(this.sdk.bannerLayout == null) {
            // The mini ad is kept in bannerLayout and bannerParams, while BannerAdLayoutTask uses
            // popLayout and popParams.
            this.sdk.bannerLayout = (LinearLayout)this.sdk.activity.findViewById(this.sdk.adSlotType);
            AppConnect.getInstance(this.sdk.context).showMiniAd(this.sdk.context, this.sdk.bannerLayout, 10);
            // full width, wrapped height, pinned to the top
            this.sdk.bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            this.sdk.bannerParams.gravity = 48;
         }

         // Adding only when the view has no parent stops repeat runs from attaching it twice.
         // Exceptions are swallowed, and a failed lookup leaves bannerLayout null so the next run
         // retries.
         if(this.sdk.bannerLayout.getParent() == null) {
            ((Activity)this.sdk.context).addContentView(this.sdk.bannerLayout, this.sdk.bannerParams);
         }
      } catch (Exception e) {
      }
   }
}
