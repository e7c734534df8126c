/*
 * AppConnect listener that only writes a debug log line when the interstitial ad has no data to
 * show.
 */
package com.lorvaria.sdk;

import android.util.Log;

import cn.waps.AppListener;

final class PopNoDataListener extends AppListener {
   final AppOfferSDK sdk;

   PopNoDataListener(AppOfferSDK sdk) {
      this.sdk = sdk;
   }

   public final void onPopNoData() {
      Log.i("debug", "插屏广告暂无可用数据");
   }
}
