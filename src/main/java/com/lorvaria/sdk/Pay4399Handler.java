/*
 * Handler that starts a 4399 recharge for the MoyoPayInfo carried in each message, whatever
 * message.what is. Excess payment is switched off first, and RechargeFinishedListener4399 reports
 * the result to the channel's payListener.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;

final class Pay4399Handler extends Handler {
    final SDK4399Channel channel;

    Pay4399Handler(SDK4399Channel channel) {
        this.channel = channel;
    }

    @Override
    public final void handleMessage(Message message) {
        MoyoPayInfo moyoPayInfo = (MoyoPayInfo) message.obj;
        this.channel.operateCenter.setSupportExcess(false);
        this.channel.operateCenter.recharge(this.channel.context, moyoPayInfo.getPrice(), moyoPayInfo.getOrderId(), moyoPayInfo.getProductName(), new RechargeFinishedListener4399(this, moyoPayInfo));
    }
}
