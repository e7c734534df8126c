/*
 * Forwards the code it receives to the wrapped listener unchanged but drops the data string.
 * MiLoginResponse uses it for the status 7 message.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MiPassCallback implements OnMoyoProcessListener {

    private final OnMoyoProcessListener listener;
    public void callback(int code, String data) {
        listener.callback(code, null);
    }

    MiPassCallback(MiLoginResponse response, OnMoyoProcessListener listener) {
        owner = response;
        this.listener = listener;
    }

    final MiLoginResponse owner;
}
