/*
 * Close callback for the error notice after a failed Mumayi login: any code the notice reports
 * becomes 5, passed on with no data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MumayiErrorCallback implements OnMoyoProcessListener {
    final MumayiLoginResponseHandler owner;
    private final OnMoyoProcessListener listener;

    MumayiErrorCallback(MumayiLoginResponseHandler owner, OnMoyoProcessListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void callback(int result, String data) {
        this.listener.callback(5, null);
    }
}
