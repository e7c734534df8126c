/*
 * Receives the PPS platform's login result. On code 1 it builds a uid_timestamp_sign credential,
 * sends it to the Moyo server through SDKPPSChannel.loginMoyo with the same listener, and opens
 * the slider bar. Any other code, or leaving the platform, reports 2.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.pps.sdk.platform.PPSPlatformListener;
import com.pps.sdk.platform.PPSUser;

final class PPSLoginListener extends PPSPlatformListener {

    private final OnMoyoProcessListener listener;
    private final Context context;
    private final SDKPPSChannel channel;

    PPSLoginListener(SDKPPSChannel channel,
                     OnMoyoProcessListener listener, Context context) {
        this.channel = channel;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void leavePlatform() {
        super.leavePlatform();
        this.listener.callback(2, null);
    }

    @Override
    public void loginResult(int code, PPSUser user) {
        // Each override runs the PPSPlatformListener base handler before reporting anything.
        super.loginResult(code, user);
        if (code == 1) {
            // For example, uid 42, timestamp 1000 and sign "ab" give "42_1000_ab".
            StringBuilder builder = new StringBuilder(user.uid);
            builder.append("_").append(user.timestamp)
                    .append("_").append(user.sign);
            SDKPPSChannel.loginMoyo(this.channel, this.context, builder.toString(),
                    this.listener);
            /* 开启PPS浮点窗口 */
            SDKPPSChannel.platform.initSliderBar((Activity) this.context);
        } else {
            this.listener.callback(2, null);//错误
        }
    }

}
