package com.lorvaria.sdk;

import com.ss.android.sdk.pay.SSPayCallback;

/**
 * Holds the order that tryPay was started for and the handler that started it.
 */
final class ToutiaoPayCallback implements SSPayCallback {
    final ToutiaoPayHandler owner;
    private final MoyoPayInfo info;
    ToutiaoPayCallback(ToutiaoPayHandler handler, MoyoPayInfo moyoPayInfo){
        owner = handler;
        info = moyoPayInfo;
    }
}
