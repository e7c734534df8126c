/*
 * Reports code 1 to the exit listener whenever the SDK finishes its quit flow, whatever result
 * string it passes.
 */
package com.lorvaria.sdk;

import com.lenovo.lsf.gamesdk.LenovoGameApi;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LenovoQuitCallback implements LenovoGameApi.IQuitCallback {

    private final OnMoyoProcessListener listener;
    public void onFinished(String result) {
        listener.callback(1, null);
    }

    LenovoQuitCallback(LenovoChannel channel, OnMoyoProcessListener listener) {
        owner = channel;
        this.listener = listener;
    }
    final LenovoChannel owner;
}
