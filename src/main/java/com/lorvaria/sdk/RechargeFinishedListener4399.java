/*
 * Reports a finished 4399 recharge to the channel's payListener, reached through the owning
 * Pay4399Handler. Success gives code 1 with the order's userInfo, and failure gives 2 with no
 * message. The SDK's own code and message are only logged.
 */
package com.lorvaria.sdk;

import android.util.Log;

import cn.m4399.operate.OperateCenter;

final class RechargeFinishedListener4399 implements OperateCenter.OnRechargeFinishedListener {
    final Pay4399Handler owner;
    private final MoyoPayInfo payInfo;

    RechargeFinishedListener4399(Pay4399Handler pay4399Handler, MoyoPayInfo moyoPayInfo) {
        this.owner = pay4399Handler;
        this.payInfo = moyoPayInfo;
    }

    public final void onRechargeFinished(boolean z, int i, String str) {
        Log.d("4399SDK", "Pay: [" + z + ", " + i + ", " + str + "]");
        if (z) {
            this.owner.channel.payListener.callback(1, this.payInfo.getUserInfo());
        } else {
            this.owner.channel.payListener.callback(2, null);
        }
    }
}
