/*
 * Raw HashMap prefilled with three service keys mapped to their Chinese display names.
 */
package com.lorvaria.sdk;

import java.util.HashMap;

final class HuaweiServiceNames extends HashMap {
   HuaweiServiceNames() {
      this.put("hwIDOpenSDK", "华为帐号");
      this.put("HiAnalytics", "华为统计");
      this.put("HuaweiPaySDK", "华为支付");
   }
}
