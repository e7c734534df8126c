package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sogou.gamecenter.sdk.listener.OnExitListener;

/**
 * Reports code 1 once the Sogou exit flow completes. The context only goes to the superclass.
 */
final class SogouExitListener extends OnExitListener
{
    final SogouSdkManager manager;
    private final OnMoyoProcessListener listener;

    SogouExitListener(SogouSdkManager paramSogouSdkManager, Context paramContext, OnMoyoProcessListener paramOnMoyoProcessListener)
    {
        super(paramContext);
        manager = paramSogouSdkManager;
        listener = paramOnMoyoProcessListener;
    }

    public final void onCompleted()
    {
        listener.callback(1, null);
    }
}
