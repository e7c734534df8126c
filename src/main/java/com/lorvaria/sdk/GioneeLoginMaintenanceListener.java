/*
 * Button callback for the maintenance notice shown when the login reply has status 7: it dismisses
 * the progress dialog that the login request opened, then forwards the notice's result code to the
 * caller's listener, dropping its data.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class GioneeLoginMaintenanceListener implements OnMoyoProcessListener {
    final GioneeLoginResponseHandler owner;
    private final ProgressDialog dialog;
    private final OnMoyoProcessListener listener;

    GioneeLoginMaintenanceListener(GioneeLoginResponseHandler ogioneeLoginResponseHandler, ProgressDialog oDialog,  OnMoyoProcessListener oListener){
        owner = ogioneeLoginResponseHandler;
        dialog = oDialog;
        listener = oListener;
    }

    public void callback(int resultCode, final String data) {
        dialog.dismiss();
        listener.callback(resultCode, null);
    }
}
