/*
 * Reports code 5 with no data to the wrapped listener, whatever code it is given.
 * LenovoLoginResponse uses it after showing err_msg.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ServerErrorCallback implements OnMoyoProcessListener {
    
    private final OnMoyoProcessListener listener;
    @Override
    public void callback(int code, String data) {
    	listener.callback(5, null);
    }
    ServerErrorCallback(LenovoLoginResponse response, OnMoyoProcessListener listener) {
        owner = response;
        this.listener = listener;
    }
    final LenovoLoginResponse owner;
}
