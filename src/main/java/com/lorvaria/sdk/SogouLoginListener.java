/*
 * Handles the Sogou platform login result. A failure is logged and reported as code 2. A success
 * shows the manager's float menu and passes the user info to SogouSdkManager.requestLogin, which
 * finishes the login against the game server and reports through the same listener.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;

final class SogouLoginListener
    implements LoginCallbackListener
{
    final SogouSdkManager manager;
    private final Context context;
    private final OnMoyoProcessListener listener;

    SogouLoginListener(SogouSdkManager manager, Context context, OnMoyoProcessListener listener)
    {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    public final void loginFail(int code, String message)
    {
        Log.d("Sogou", "CP loginFail:" + message);
        listener.callback(2, null);
    }

    public final void loginSuccess(int code, UserInfo userInfo)
    {
        Log.d("Sogou", "CP loginSuccess:" + userInfo);
        // The menu is made once and kept on the manager, so later logins reuse it, and pause and
        // showFloatMenu can reach it.
        if (manager.floatMenu == null)
            manager.floatMenu = manager.platform.createFloatMenu(context, true);
        manager.floatMenu.show();
        SogouSdkManager.requestLogin(manager, context, userInfo, listener);
    }
}
