/*
 * Forwards the maintenance notice's status to the caller's listener unchanged, with null data.
 * Unlike the other channels' dismiss callbacks, it has no progress dialog to close.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class PipawDismissCallback implements OnMoyoProcessListener {

    private final PipawLoginResponse parent;
    private final OnMoyoProcessListener listener;

    PipawDismissCallback(PipawLoginResponse parent,
                         OnMoyoProcessListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    @Override
    public void callback(int status, String data) {
        this.listener.callback(status, null);
    }
}
