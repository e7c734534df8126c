/*
 * Close callback for a maintenance notice shown on a Mumayi login reply. It closes the login
 * progress dialog and forwards the notice's code with null data.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MumayiDismissingCallback implements OnMoyoProcessListener {
    final MumayiLoginResponseHandler owner;
    private final ProgressDialog progressDialog;
    private final OnMoyoProcessListener listener;

    MumayiDismissingCallback(MumayiLoginResponseHandler owner, ProgressDialog progressDialog, OnMoyoProcessListener listener) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.listener = listener;
    }

    @Override
    public final void callback(int result, String data) {
        this.progressDialog.dismiss();
        // Only the code survives; data is dropped.
        this.listener.callback(result, null);
    }
}
