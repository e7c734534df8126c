/*
 * Button callback for the maintenance notice shown when a pay order reply has status 7; pressing
 * it dismisses the order request's progress dialog, and no result code is passed on.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class GioneePayMaintenanceListener implements OnMoyoProcessListener {
    final GioneePayOrderResponseHandler owner;
    private final ProgressDialog dialog;

    GioneePayMaintenanceListener(GioneePayOrderResponseHandler gioneePayOrderResponseHandler, ProgressDialog dialog){
        owner = gioneePayOrderResponseHandler;
        this.dialog = dialog;
    }

    public void callback(int resultCode, final String data) {
        dialog.dismiss();
    }
}
