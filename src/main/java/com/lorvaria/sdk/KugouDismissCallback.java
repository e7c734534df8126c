/*
 * Completes the status-7 login path: when the maintenance notice reports back, it closes the
 * progress dialog and passes the notice's status code on to the caller's listener with null data.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class KugouDismissCallback implements OnMoyoProcessListener {

    private final ProgressDialog dialog;
    private final OnMoyoProcessListener listener;
    private final KugouLoginResponse kugouResponse;

    KugouDismissCallback(KugouLoginResponse kugouResponse,
                         ProgressDialog dialog,
                         OnMoyoProcessListener listener) {
        this.kugouResponse = kugouResponse;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void callback(int status, String data) {
        // Dismissing first means the dialog is closed before the caller's listener runs.
        this.dialog.dismiss();
        this.listener.callback(status, null);
    }
}
