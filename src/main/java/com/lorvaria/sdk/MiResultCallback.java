/*
 * Collapses any result to two outcomes: code 1 is passed on as 1 and every other code becomes 3.
 * The data is dropped in both cases.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MiResultCallback implements OnMoyoProcessListener {

    private final OnMoyoProcessListener listener;
    @Override
    public void callback(int code, String result) {
        if (code == 1) {
            listener.callback(1, null);
        } else {
            listener.callback(3, null);
        }
    }


    MiResultCallback(SDKMIChannel channel, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    final SDKMIChannel channel;

}
