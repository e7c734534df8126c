/*
 * Wraps a listener so that, when called, it first dismisses the progress dialog and then forwards
 * the code with the data dropped. LenovoLoginResponse uses it for the maintenance message.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LenovoDismissingCallback implements OnMoyoProcessListener {
    
    private final ProgressDialog progressDialog;
    private final OnMoyoProcessListener listener;
    @Override
    public void callback(int code, String data) {
    	progressDialog.dismiss();
    	listener.callback(code, null);
    }
    LenovoDismissingCallback(LenovoLoginResponse response, ProgressDialog progressDialog, OnMoyoProcessListener listener) {
        owner = response;
        this.progressDialog = progressDialog;
        this.listener = listener;
    }
    final LenovoLoginResponse owner;
}
