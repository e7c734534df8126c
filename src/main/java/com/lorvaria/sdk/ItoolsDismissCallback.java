/*
 * Completes the status-7 login path: when the maintenance notice reports back, it closes the
 * progress dialog and forwards the notice's own status code to the caller's listener, always with
 * null data.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ItoolsDismissCallback implements OnMoyoProcessListener {

    private final ProgressDialog dialog;
    private final OnMoyoProcessListener listener;
    private final ItoolsLoginResponse itoolsResponse;

    ItoolsDismissCallback(ItoolsLoginResponse itoolsResponse,
                          ProgressDialog dialog,
                          OnMoyoProcessListener listener) {
        this.itoolsResponse = itoolsResponse;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void callback(int status, String data) {
        // The dialog is dismissed before the listener runs, so the listener never sees it still
        // showing.
        this.dialog.dismiss();
        this.listener.callback(status, null);
    }
}
