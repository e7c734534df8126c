package com.lorvaria.sdk;

import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.stargame.sdk.StarGamePlatform;

/**
 * Maps StarGame payment results onto the caller's listener. Only result 2 (paid) reports success
 * code 1 with the order's user info. Results 0, 1 and 3 and any unknown value report code 2 with
 * no data.
 */
final class PayResultListener implements
        StarGamePlatform.OnPayProcessListener {

    private final OnMoyoProcessListener listener;
    final StarGameChannel outer;
    private final MoyoPayInfo info;

    PayResultListener(final StarGameChannel outer,
            OnMoyoProcessListener listen, MoyoPayInfo payInfo) {
        this.outer = outer;
        this.listener = listen;
        this.info = payInfo;
    }

    public void finishPayProcess(int i) {
        switch (i) {
            case 0:
                listener.callback(2, null);
                Log.d("178", "下单成功");
                break;
            case 1:
                listener.callback(2, null);
                Log.d("178", "下单失败");
                break;
            case 2:
                listener.callback(1, info.getUserInfo());
                Log.d("178", "支付成功");
                break;
            case 3:
                listener.callback(2, null);
                Log.d("178", "支付失败");
                break;
            default:
                listener.callback(2, null);
                Log.d("178", "error code: " + i);
        }
    }
}
