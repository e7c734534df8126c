/*
 * Collapses a pay result into two codes for the listener: 1 stays 1, and every other value, for
 * example 2 or 0, becomes 3. The data is always null.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MoyoPayResultMapper implements OnMoyoProcessListener {
    final SDKMoyoChannel channel;
    private final OnMoyoProcessListener listener;

    MoyoPayResultMapper(SDKMoyoChannel channel, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    @Override
    public final void callback(int result, String data) {
        if (result == 1) {
            this.listener.callback(1, null);
        } else {
            this.listener.callback(3, null);
        }
    }
}
