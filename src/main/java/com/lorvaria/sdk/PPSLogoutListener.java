/*
 * Reports the PPS logout flow to the caller: logout gives code 1 and leaving the platform gives
 * code 2. The base PPSPlatformListener handler runs first in both cases.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.pps.sdk.platform.PPSPlatformListener;

final class PPSLogoutListener extends PPSPlatformListener {

    private final OnMoyoProcessListener listener;
    private final SDKPPSChannel channel;

    PPSLogoutListener(SDKPPSChannel channel, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    @Override
    public void leavePlatform() {
        super.leavePlatform();
        this.listener.callback(2, null);
    }

    @Override
    public void logout() {
        super.logout();
        this.listener.callback(1, null);
    }

}
