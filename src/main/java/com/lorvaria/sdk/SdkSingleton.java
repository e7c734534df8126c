/*
 * A lazily created single entry point for the SDKApi channel. init passes sdkType and appId from
 * GlobalData.initData and reports 1 at once. login posts a MoyoLoginTask to the main looper, and
 * pay calls SDKApi.startPay with hand-built JSON transdata and reports through YulongPayCallback.
 * Each SDKApi call casts the context to an Activity.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.yulong.android.coolplus.mpay.ifmgr.SDKApi;

final class SdkSingleton {
    private static SdkSingleton instance;

    public static SdkSingleton getInstance() {
        if (instance == null) {
            instance = new SdkSingleton();
        }
        return instance;
    }

    private SdkSingleton() {
    }

    void init(Context context, OnMoyoProcessListener listener) {
        SDKApi.init((Activity) context, GlobalData.initData.getInt("sdkType"), GlobalData.initData.getString("appId"));
        // The listener receives 1 as soon as SDKApi.init returns, without any result from the SDK.
        listener.callback(1, null);
    }

    /** Logs in through the Moyo official SDK, on the main thread. */
    void login(Context context, OnMoyoProcessListener listener) {
        // The task is queued rather than run, so login returns before any result is reported.
        new Handler(context.getMainLooper()).post(new MoyoLoginTask(this, context, listener));
    }

    /** Pays through Yulong pay. */
    void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
        // waresid and price are written as bare JSON numbers, and the other values as strings.
        // cpprivateinfo is mid|moyoAppId|cid||userInfo, with an empty field between cid and
        // userInfo; for example, "m1", 7, 3 and "u" give "m1|7|3||u".
        String transdata = "{\"appid\":\"" + GlobalData.initData.getString("appId") + "\",\"waresid\":" + payInfo.getWaresId()
                + ",\"cporderid\":\"" + payInfo.getOrderId() + "\",\"price\":" + payInfo.getPrice() + ",\"cpprivateinfo\":\""
                + payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid")
                + "||" + payInfo.getUserInfo() + "\"}";
        SDKApi.startPay((Activity) context, transdata, new YulongPayCallback(this, listener, context, payInfo));
    }
}
