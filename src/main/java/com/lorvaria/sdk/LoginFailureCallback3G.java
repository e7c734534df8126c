package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginFailureCallback3G implements OnMoyoProcessListener {
    final SDK3GLoginResponseHandler owner;
    private final OnMoyoProcessListener listener;

    LoginFailureCallback3G(SDK3GLoginResponseHandler sDK3GLoginResponseHandler, OnMoyoProcessListener onMoyoProcessListener) {
        this.owner = sDK3GLoginResponseHandler;
        this.listener = onMoyoProcessListener;
    }

    @Override
    public final void callback(int i, String str) {
        this.listener.callback(5, null);
    }
}
