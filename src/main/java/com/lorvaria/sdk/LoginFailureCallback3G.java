/*
 * Listener for a failure notice raised by SDK3GLoginResponseHandler. It ignores the code and
 * message it gets and reports code 5 with no message to the wrapped listener.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginFailureCallback3G implements OnMoyoProcessListener {
    final SDK3GLoginResponseHandler owner;
    private final OnMoyoProcessListener listener;

    LoginFailureCallback3G(SDK3GLoginResponseHandler sDK3GLoginResponseHandler, OnMoyoProcessListener listener) {
        this.owner = sDK3GLoginResponseHandler;
        this.listener = listener;
    }

    @Override
    public final void callback(int code, String msg) {
        this.listener.callback(5, null);
    }
}
