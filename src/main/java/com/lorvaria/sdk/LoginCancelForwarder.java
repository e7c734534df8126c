/*
 * Turns any callback into code 5 with a null message for the wrapped listener. SogouLoginResponse
 * hands it to the notice for statuses other than 1 and 7.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginCancelForwarder
    implements OnMoyoProcessListener
{
    final SogouLoginResponse response;
    private final OnMoyoProcessListener listener;

    LoginCancelForwarder(SogouLoginResponse response, OnMoyoProcessListener listener)
    {
        this.response = response;
        this.listener = listener;
    }

    @Override
    public final void callback(int code, String msg)
    {
        // The code passed in is dropped.
        listener.callback(5, null);
    }
}
