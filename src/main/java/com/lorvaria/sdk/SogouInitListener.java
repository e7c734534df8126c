package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sogou.gamecenter.sdk.listener.InitCallbackListener;

/**
 * Maps Sogou initialisation to code 2 for failure and code 1 for success. The failure code and
 * message are dropped.
 */
final class SogouInitListener
    implements InitCallbackListener
{
    final SogouSdkManager manager;
    private final OnMoyoProcessListener listener;

    SogouInitListener(SogouSdkManager paramSogouSdkManager, OnMoyoProcessListener paramOnMoyoProcessListener)
    {
        manager = paramSogouSdkManager;
        listener = paramOnMoyoProcessListener;
    }

    public final void initFail(int paramInt, String paramString)
    {
        listener.callback(2, null);
    }

    public final void initSuccess()
    {
        listener.callback(1, null);
    }
}
