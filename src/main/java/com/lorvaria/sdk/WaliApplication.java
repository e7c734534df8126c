/*
 * Application subclass that hands the Wali game SDK its app info, built from values in
 * GlobalData.initData.
 */
package com.lorvaria.sdk;

import com.lorvaria.platform.GlobalData;
import com.wali.g.sdk.WaGameSDKApplication;
import com.wali.g.sdk.entry.PayMode;
import com.wali.g.sdk.entry.WaAppInfo;
import com.wali.g.sdk.entry.WaGameType;

public class WaliApplication extends WaGameSDKApplication {
    /**
     * An appType of 1 selects online and any other value offline. payMode is set only when its key
     * exists, with 1 giving common and other values simple; without the key, WaAppInfo keeps its
     * own default.
     */
    public WaAppInfo SDK_Init() {
        WaAppInfo waAppInfo = new WaAppInfo();
        waAppInfo.setAppId(GlobalData.initData.getInt("appId"));
        waAppInfo.setAppKey(GlobalData.initData.getString("appKey"));
        if (GlobalData.initData.getInt("appType") == 1) {
            waAppInfo.setAppType(WaGameType.online);
        } else {
            waAppInfo.setAppType(WaGameType.offline);
        }
        if (GlobalData.initData.containsKey("payMode")) {
            if (GlobalData.initData.getInt("payMode") == 1) {
                waAppInfo.setPayMode(PayMode.common);
            } else {
                waAppInfo.setPayMode(PayMode.simple);
            }
        }
        return waAppInfo;
    }
}
