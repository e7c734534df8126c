/*
 * A lazily created single entry point for PipawPay. init registers the app id and key from
 * GlobalData.initData and reports 1 at once. login sends its result to PipawLoginCallback, and pay
 * starts a payment whose result goes to PipawPayCallback. Each call casts the context to an
 * Activity.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.pipaw.pipawpay.PipawPay;

final class PipawSingleton {
    private static PipawSingleton instance;

    public static PipawSingleton getInstance() {
        if (instance == null) {
            instance = new PipawSingleton();
        }
        return instance;
    }

    private PipawSingleton() {
    }

    void init(Context context, OnMoyoProcessListener listener) {
        PipawPay.init((Activity) context, GlobalData.initData.getString("appId"), GlobalData.initData.getString("appKey"));
        // Code 1 is sent as soon as PipawPay.init returns, without any result from the SDK.
        listener.callback(1, null);
    }

    void login(Context context, OnMoyoProcessListener listener) {
        PipawPay.login((Activity) context, new PipawLoginCallback(this, listener, context));
    }

    void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
        // The extra field packs mid|moyoAppId|cid|orderId|userInfo; for example, mid "m1", app 7,
        // cid 3, order "o9" and user "u" give "m1|7|3|o9|u".
        PipawPay.pay((Activity) context, payInfo.getOrderId(), payInfo.getPrice(), payInfo.getProductName(),
                payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid")
                        + "|" + payInfo.getOrderId() + "|" + payInfo.getUserInfo(),
                new PipawPayCallback(this, listener, payInfo));
    }
}
