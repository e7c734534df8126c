/*
 * Maps the Sogou init result onto the shared listener for SogouSdkManager.init: success reports 1
 * and failure reports 2, each with a null message.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sogou.gamecenter.sdk.listener.InitCallbackListener;

final class SogouInitListener
    implements InitCallbackListener
{
    final SogouSdkManager manager;
    private final OnMoyoProcessListener listener;

    SogouInitListener(SogouSdkManager manager, OnMoyoProcessListener listener)
    {
        this.manager = manager;
        this.listener = listener;
    }

    public final void initFail(int code, String message)
    {
        // The platform's code and message are dropped, so callers see only 2.
        listener.callback(2, null);
    }

    public final void initSuccess()
    {
        listener.callback(1, null);
    }
}
