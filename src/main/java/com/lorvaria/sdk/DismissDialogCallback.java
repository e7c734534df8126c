/*
 * Listener handed to the maintenance notice in LoginResponse4399. When the notice reports back, it
 * closes the progress dialog and passes the code on to the wrapped listener.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class DismissDialogCallback implements OnMoyoProcessListener {
    final LoginResponse4399 owner;
    private final ProgressDialog dialog;
    private final OnMoyoProcessListener listener;

    DismissDialogCallback(LoginResponse4399 loginResponse4399, ProgressDialog progressDialog, OnMoyoProcessListener listener) {
        this.owner = loginResponse4399;
        this.dialog = progressDialog;
        this.listener = listener;
    }

    @Override
    public final void callback(int code, String msg) {
        this.dialog.dismiss();
        // The message is replaced by null, so the caller sees only the code.
        this.listener.callback(code, null);
    }
}
