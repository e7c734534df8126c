/*
 * Handed to the maintenance notice for login replies with an unexpected status; the caller's
 * listener always receives code 5 with null data, whatever the notice reports.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class PPSErrorCallback implements OnMoyoProcessListener {

    private final OnMoyoProcessListener listener;
    private final PPSLoginResponse parent;//不用

    PPSErrorCallback(PPSLoginResponse parent,
                     OnMoyoProcessListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public void callback(int status, String data) {
        this.listener.callback(5, null);
    }
}
