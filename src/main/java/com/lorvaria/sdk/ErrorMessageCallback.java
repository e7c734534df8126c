/*
 * Listener attached to the error notice in LoginResponse4399. Whatever code the notice reports, it
 * tells the wrapped listener 5 with no message.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ErrorMessageCallback implements OnMoyoProcessListener {
    final LoginResponse4399 owner;
    private final OnMoyoProcessListener listener;

    ErrorMessageCallback(LoginResponse4399 loginResponse4399, OnMoyoProcessListener listener) {
        this.owner = loginResponse4399;
        this.listener = listener;
    }

    @Override
    public final void callback(int code, String msg) {
        this.listener.callback(5, null);
    }
}
