/*
 * Listener for the error notice in PayOrderResponse4399. It accepts the callback and ignores both
 * the code and the message.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class NoOpCallback implements OnMoyoProcessListener {
    final PayOrderResponse4399 owner;

    NoOpCallback(PayOrderResponse4399 payOrderResponse4399) {
        this.owner = payOrderResponse4399;
    }

    @Override
    public final void callback(int code, String msg) {
    }
}
