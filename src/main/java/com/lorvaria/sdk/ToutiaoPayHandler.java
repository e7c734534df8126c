/*
 * Starts the Toutiao payment for a MoyoPayInfo posted as the message object. It builds a
 * PayRequestData from the order id, product name and price, and passes a ToutiaoPayCallback that
 * reports the result back through the channel.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.ss.android.game.sdk.SsGameApi;
import com.ss.android.sdk.pay.PayRequestData;

final class ToutiaoPayHandler extends Handler {
    final SDkToutiaoChannel channel;

    ToutiaoPayHandler(SDkToutiaoChannel toutiaoChannel){
        channel = toutiaoChannel;
    }

    @Override
    public final void handleMessage(Message msg){
        MoyoPayInfo orderInfo = (MoyoPayInfo)msg.obj;
        // The price is multiplied by 100 before it is sent, so a price of 6 is sent as 600; the
        // order id must already be set, which ToutiaoPayResponseHandler does before posting.
        PayRequestData data = new PayRequestData(orderInfo.getOrderId(),orderInfo.getProductName(),orderInfo.getPrice()*100);
        SsGameApi.tryPay((Activity)channel.context,data,new ToutiaoPayCallback(this, orderInfo));
    }
}
