/*
 * Reports code 5 with no data to the wrapped listener, whatever code it receives. MiLoginResponse
 * uses it after showing err_msg.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MiServerErrorCallback implements OnMoyoProcessListener {

    private final OnMoyoProcessListener listener;
    public void callback(int code, String data) {
        listener.callback(5, null);
    }

    MiServerErrorCallback(MiLoginResponse response, OnMoyoProcessListener listener) {
        owner = response;
        this.listener = listener;
    }

    final MiLoginResponse owner;
}
