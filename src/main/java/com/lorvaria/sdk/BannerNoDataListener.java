/*
 * AppConnect listener that only writes a debug log line when the banner ad has no data to show.
 */
package com.lorvaria.sdk;

import android.util.Log;

import cn.waps.AppListener;

final class BannerNoDataListener extends AppListener {
   final AppOfferSDK sdk;

   BannerNoDataListener(AppOfferSDK sdk) {
      this.sdk = sdk;
   }

   public final void onBannerNoData() {
      Log.i("debug", "banner广告暂无可用数据");
   }
}
