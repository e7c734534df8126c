/*
 * Maps the Muzhiwan pay result to the caller's listener. Results 1 and 3 both report 1 with the
 * pay info's user info as data. Anything else reports 2 with no data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.muzhiwan.sdk.login.MzwApiCallback;

final class MzwPayAdapter implements MzwApiCallback {
    final MuzhiwanChannel channel;
    private final OnMoyoProcessListener payListener;
    private final MoyoPayInfo payInfo;

    MzwPayAdapter(MuzhiwanChannel channel, OnMoyoProcessListener listener, MoyoPayInfo info) {
        this.channel = channel;
        this.payListener = listener;
        this.payInfo = info;
    }

    @Override
    public final void onResult(int result, Object data) {
        if (result == 1) {
            this.payListener.callback(1, this.payInfo.getUserInfo());
        } else if (result == 3) {
            this.payListener.callback(1, this.payInfo.getUserInfo());
        } else {
            this.payListener.callback(2, null);
        }
    }
}
