/*
 * Normalises a result for the caller's listener. Status 1 passes through as 1, and every other
 * status, for example 2 or 5, becomes 3. Data is always replaced by null.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class OppoFloatCallback implements OnMoyoProcessListener {

    private final OnMoyoProcessListener listener;
    private final SDKOppoChannel channel;

    OppoFloatCallback(SDKOppoChannel channel, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    @Override
    public void callback(int status, String data) {
        if (status == 1) {
            this.listener.callback(1, null);
        } else {
            this.listener.callback(3, null);
        }
    }
}
