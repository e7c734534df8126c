/*
 * Handed to the maintenance notice for login replies with an unexpected status; any result the
 * notice reports reaches the caller's listener as code 5 with null data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class KugouErrorCallback implements OnMoyoProcessListener {

    private final OnMoyoProcessListener listener;
    private final KugouLoginResponse kugouResponse;

    KugouErrorCallback(KugouLoginResponse kugouResponse,
                       OnMoyoProcessListener listener) {
        this.kugouResponse = kugouResponse;
        this.listener = listener;
    }

    @Override
    public void callback(int status, String data) {
        this.listener.callback(5, null);
    }
}
