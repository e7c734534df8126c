/*
 * Button callback for the maintenance notice shown when the Haima login reply has status 7: it
 * dismisses the progress dialog and then forwards the notice's result code to the caller's
 * listener, dropping its data.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class HaimaLoginMaintenanceListener implements OnMoyoProcessListener {
    final HaimaLoginResponseHandler owner;
    private final ProgressDialog dialog;
    private final OnMoyoProcessListener listener;

    HaimaLoginMaintenanceListener(HaimaLoginResponseHandler ohaimaLoginResponseHandler, ProgressDialog oDialog,  OnMoyoProcessListener oListener){
        owner = ohaimaLoginResponseHandler;
        dialog = oDialog;
        listener = oListener;
    }

    public void callback(int resultCode, final String data) {
        dialog.dismiss();
        listener.callback(resultCode, null);
    }
}
