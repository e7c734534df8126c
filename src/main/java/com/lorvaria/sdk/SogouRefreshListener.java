/*
 * Re-runs the game-server login whenever the Sogou platform refreshes the user, with the context
 * and listener registered through SogouSdkManager.addRefreshListener.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.RefreshUserListener;

final class SogouRefreshListener
    implements RefreshUserListener
{
    final SogouSdkManager manager;
    private final Context context;
    private final OnMoyoProcessListener listener;

    SogouRefreshListener(SogouSdkManager manager, Context context, OnMoyoProcessListener listener)
    {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    public final void refresh(UserInfo userInfo)
    {
        // Each refresh opens a new progress dialog and request, and the result reaches the
        // listener as on a first login.
        SogouSdkManager.requestLogin(manager, context, userInfo, listener);
    }
}
