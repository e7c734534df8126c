/*
 * Adapts the Sogou platform's exit completion to the shared listener. SogouSdkManager.exit
 * registers it, and onCompleted reports code 1 with no message.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sogou.gamecenter.sdk.listener.OnExitListener;

final class SogouExitListener extends OnExitListener
{
    final SogouSdkManager manager;
    private final OnMoyoProcessListener listener;

    SogouExitListener(SogouSdkManager manager, Context context, OnMoyoProcessListener listener)
    {
        // OnExitListener takes the Context, so it goes to the superclass constructor.
        super(context);
        this.manager = manager;
        this.listener = listener;
    }

    public final void onCompleted()
    {
        listener.callback(1, null);
    }
}
