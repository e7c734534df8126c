/*
 * Maps the Sogou payment result onto the shared listener for SogouSdkManager.pay: success reports
 * 1 with the order's user info, and failure reports 2 with no message.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sogou.gamecenter.sdk.listener.PayCallbackListener;

final class SogouPayListener
    implements PayCallbackListener
{
    final SogouSdkManager manager;
    private final OnMoyoProcessListener listener;
    private final MoyoPayInfo payInfo;

    SogouPayListener(SogouSdkManager manager, OnMoyoProcessListener listener, MoyoPayInfo payInfo)
    {
        this.manager = manager;
        this.listener = listener;
        this.payInfo = payInfo;
    }

    public final void payFail(int code, String orderId, String appData)
    {
        listener.callback(2, null);
    }

    public final void paySuccess(String orderId, String appData)
    {
        // The platform's orderId and appData go unused. The value comes from the MoyoPayInfo given
        // to pay, the same value written into app_data.
        listener.callback(1, payInfo.getUserInfo());
    }
}
