/*
 * Maps the pay SDK's result code onto the channel's payListener. For example, code 0 gives 1 with
 * the order's user info, code 1 gives 3, and any other code, such as -1, gives 2 with null data.
 */
package com.lorvaria.sdk;

import com.ss.android.sdk.pay.SSPayCallback;

final class ToutiaoPayCallback implements SSPayCallback {
    final ToutiaoPayHandler owner;
    private final MoyoPayInfo info;
    ToutiaoPayCallback(ToutiaoPayHandler handler, MoyoPayInfo moyoPayInfo){
        owner = handler;
        info = moyoPayInfo;
    }

    @Override
    public void onPayResult(int code, String message) {
        if (code == 0) {
            owner.channel.payListener.callback(1, info.getUserInfo());
        } else if (code == 1) {
            owner.channel.payListener.callback(3, null);
        } else {
            owner.channel.payListener.callback(2, null);
        }
    }
}
