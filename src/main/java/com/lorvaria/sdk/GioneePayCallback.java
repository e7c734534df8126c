/*
 * Turns Gionee payment outcomes into codes on the caller's listener. A cancel gives 3 and a
 * failure gives 2, with the SDK's message dropped. A success gives 1 together with the user info
 * of the MoyoPayInfo that this callback was built for.
 */
package com.lorvaria.sdk;

import com.gionee.gamesdk.GamePayer;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class GioneePayCallback extends GamePayer.GamePayCallback {
    final SDkGioneeChannel channel;
    private final OnMoyoProcessListener listener;
    private final MoyoPayInfo info;

    GioneePayCallback(SDkGioneeChannel gioneeChannel, GamePayer payer , OnMoyoProcessListener listener, MoyoPayInfo orderInfo){
        super(payer);
        channel = gioneeChannel;
        this.listener = listener;
        info = orderInfo;
    }

    @Override
    public void onPayCancel() {
        listener.callback(3, null);
    }
    @Override
    public void onPayFail(String p0) {
        listener.callback(2, null);
    }

    @Override
    public void onPaySuccess() {
        listener.callback(1, info.getUserInfo());
    }
}
