/*
 * Translates the PPS payment result for the caller. Payment code 2 is reported as code 1, with the
 * pay info's user info as data. Every other payment code, and leaving the platform, reports 2 with
 * null data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.pps.sdk.platform.PPSPlatformListener;

final class PPSPaymentListener extends PPSPlatformListener {

    private final OnMoyoProcessListener listener;
    private final MoyoPayInfo payInfo;
    private final SDKPPSChannel channel;

    PPSPaymentListener(SDKPPSChannel channel,
                       OnMoyoProcessListener listener, MoyoPayInfo payInfo) {
        this.channel = channel;
        this.listener = listener;
        this.payInfo = payInfo;
    }

    @Override
    public void leavePlatform() {
        super.leavePlatform();
        this.listener.callback(2, null);
    }

    @Override
    public void paymentResult(int code) {
        super.paymentResult(code);
        // Here 2 is the only value mapped to 1, whereas PPSLoginListener tests for 1.
        if (code == 2) {
            this.listener.callback(1, this.payInfo.getUserInfo());
        } else {
            this.listener.callback(2, null);
        }
    }

}
