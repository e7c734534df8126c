/*
 * Close callback for the maintenance notice on the official Moyo login: forwards the notice's code
 * unchanged, always with null data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class PassthroughCallback implements OnMoyoProcessListener {
    final MoyoOfficialLoginListener owner;
    private final OnMoyoProcessListener listener;

    PassthroughCallback(MoyoOfficialLoginListener owner, OnMoyoProcessListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void callback(int result, String data) {
        this.listener.callback(result, null);
    }
}
