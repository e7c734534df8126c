/*
 * Maps the pay result from LenovoGameApi onto the caller's listener. 1001 gives code 1 with the
 * order's user info as data, 1003 gives code 3, and every other result code gives code 2.
 */
package com.lorvaria.sdk;

import com.lenovo.lsf.gamesdk.LenovoGameApi;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LenovoPayResultListener implements LenovoGameApi.IPayResult {

    private final MoyoPayInfo payInfo;
    private final OnMoyoProcessListener listener;
    public void onPayResult(int resultCode, String signValue, String resultInfo) {
        // 1001: paid, 1003: cancelled by the user
        if (1001 == resultCode) {
            listener.callback(1, payInfo.getUserInfo());
        } else if (1003 == resultCode) {
            listener.callback(3, null);
        } else {
            listener.callback(2, null);
        }
    }

    LenovoPayResultListener(LenovoChannel channel, OnMoyoProcessListener listener, MoyoPayInfo info) {
        owner = channel;
        this.listener = listener;
        payInfo = info;
    }
    final LenovoChannel owner;
}
