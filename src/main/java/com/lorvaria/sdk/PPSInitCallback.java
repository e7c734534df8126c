/*
 * Maps the PPS platform's init outcome onto the caller's listener. Success gives code 1 and
 * failure gives code 2; in both cases the data is null, and the failure text passed to onFail is
 * dropped.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.pps.sdk.platform.PPSGamePlatformInitListener;

final class PPSInitCallback implements PPSGamePlatformInitListener {

    private final OnMoyoProcessListener listener;
    private final SDKPPSChannel channel;

    PPSInitCallback(SDKPPSChannel channel, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    @Override
    public void onFail(String arg0) {
        this.listener.callback(2, null);
    }

    @Override
    public void onSuccess() {
        this.listener.callback(1, null);
    }
}
