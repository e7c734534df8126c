/*
 * Handed to the maintenance notice for unexpected login statuses; whatever the notice reports
 * reaches the caller's listener as code 5 with null data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class PipawErrorCallback implements OnMoyoProcessListener {

    private final PipawLoginResponse parent;
    private final OnMoyoProcessListener listener;

    PipawErrorCallback(PipawLoginResponse parent,
                       OnMoyoProcessListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public void callback(int status, String data) {
        this.listener.callback(5, null);
    }
}
