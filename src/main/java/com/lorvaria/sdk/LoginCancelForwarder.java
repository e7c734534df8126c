package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Turns any callback from the error notice into code 5 with no data.
 */
final class LoginCancelForwarder
    implements OnMoyoProcessListener
{
    final SogouLoginResponse response;
    private final OnMoyoProcessListener listener;

    LoginCancelForwarder(SogouLoginResponse paramSogouLoginResponse, OnMoyoProcessListener paramOnMoyoProcessListener)
    {
        response = paramSogouLoginResponse;
        listener = paramOnMoyoProcessListener;
    }

    @Override
    public final void callback(int paramInt, String paramString)
    {
        listener.callback(5, null);
    }
}
