/*
 * Completes the status-7 login path: once the maintenance notice responds, it dismisses the
 * progress dialog and relays the notice's status to the caller's listener with null data.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class PPSDismissCallback implements OnMoyoProcessListener {

    private final ProgressDialog dialog;
    private final OnMoyoProcessListener listener;
    private final PPSLoginResponse parent;//不用

    PPSDismissCallback(PPSLoginResponse parent,
                       ProgressDialog dialog,
                       OnMoyoProcessListener listener) {
        this.parent = parent;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void callback(int status, String data) {
        // The dialog closes before the caller's listener is told, so the listener runs with it
        // already gone.
        this.dialog.dismiss();
        this.listener.callback(status, null);
    }
}
