/*
 * Serves as the close callback for a maintenance notice shown on a Muzhiwan login reply. It closes
 * the login progress dialog, then passes the notice's result code on.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class DismissingCallback implements OnMoyoProcessListener {
    final MuzhiwanLoginResponseHandler owner;
    private final ProgressDialog progressDialog;
    private final OnMoyoProcessListener listener;

    DismissingCallback(MuzhiwanLoginResponseHandler owner, ProgressDialog progressDialog, OnMoyoProcessListener listener) {
        this.owner = owner;
        this.progressDialog = progressDialog;
        this.listener = listener;
    }

    @Override
    public final void callback(int result, String data) {
        this.progressDialog.dismiss();
        // Data is replaced by null, so only the code reaches the caller.
        this.listener.callback(result, null);
    }
}
