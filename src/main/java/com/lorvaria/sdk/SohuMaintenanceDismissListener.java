/*
 * Button callback for the maintenance notice shown when the Sohu login reply has status 7: it
 * dismisses the progress dialog, then passes the notice's result code to the caller's listener
 * with null data.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class SohuMaintenanceDismissListener implements OnMoyoProcessListener {
    final SohuLoginResponseHandler owner;
    private final ProgressDialog dialog;
    private final OnMoyoProcessListener listener;

    SohuMaintenanceDismissListener(SohuLoginResponseHandler osohuLoginResponseHandler, ProgressDialog oDialog,  OnMoyoProcessListener oListener){
        owner = osohuLoginResponseHandler;
        dialog = oDialog;
        listener = oListener;
    }

    public void callback(int resultCode, final String data) {
        dialog.dismiss();
        listener.callback(resultCode, null);
    }
}
