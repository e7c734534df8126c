/*
 * Button callback for the maintenance notice shown when a Haima pay order reply has status 7;
 * pressing it dismisses the progress dialog, and no code is passed on.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class HaimaPayMaintenanceListener implements OnMoyoProcessListener {
    final HaimaPayResponseHandler owner;
    private final ProgressDialog dialog;

    HaimaPayMaintenanceListener(HaimaPayResponseHandler haimaPayResponseHandler, ProgressDialog dialog){
        owner = haimaPayResponseHandler;
        this.dialog = dialog;
    }

    public void callback(int resultCode, final String data) {
        dialog.dismiss();
    }
}
