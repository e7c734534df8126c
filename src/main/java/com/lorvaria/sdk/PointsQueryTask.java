/*
 * Asks AppConnect for the user's points, with the result going to the SDK's pointsNotifier; any
 * exception is swallowed.
 */
package com.lorvaria.sdk;

import cn.waps.AppConnect;

final class PointsQueryTask implements Runnable {
   final AppOfferSDK sdk;

   PointsQueryTask(AppOfferSDK sdk) {
      this.sdk = sdk;
   }

   public final void run() {
      try {
         AppConnect.getInstance(this.sdk.context).getPoints(this.sdk.pointsNotifier);
      } catch (Exception e) {
      }

   }
}
