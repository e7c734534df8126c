/*
 * Maps the PipawPay result codes for the caller: 1000 becomes 3, 1001 becomes 1 with the pay
 * info's user info, and 1002 becomes 2 with the SDK's data string. Any other code produces no
 * callback.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.pipaw.pipawpay.PipawPayListener;

final class PipawPayCallback implements PipawPayListener {

    private final OnMoyoProcessListener listener;
    private final MoyoPayInfo payInfo;
    private final PipawSingleton singleton;

    PipawPayCallback(PipawSingleton singleton, OnMoyoProcessListener listener,
                     MoyoPayInfo payInfo) {
        this.singleton = singleton;
        this.listener = listener;
        this.payInfo = payInfo;
    }

    @Override
    public void callback(int code, String data) {
        if (code == 1000) {//取消充值
            this.listener.callback(3, null);
        } else if (code == 1001) {//充值成功
            this.listener.callback(1, this.payInfo.getUserInfo());
        } else if (code == 1002) {//充值失败
            this.listener.callback(2, data);
        }
    }
}
