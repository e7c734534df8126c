/*
 * Runs the Haima payment for an order posted as a Message: msg.obj must be a ZHPayOrderInfo and
 * channel.context an Activity, or the casts fail.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.haima.payPlugin.infos.ZHPayOrderInfo;
import com.haima.plugin.haima.HMPay;

final class HaimaPayHandler extends Handler {
    final SDkHaimaChannel channel;

    HaimaPayHandler(SDkHaimaChannel haimaChannel){
        channel = haimaChannel;
    }

    @Override
    public final void handleMessage(Message msg){
        // The message's what value is not checked, so any message posted to this handler starts a
        // payment.
        HMPay.pay((ZHPayOrderInfo)msg.obj, (Activity)channel.context, channel.payCallback);
    }
}
