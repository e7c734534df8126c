/*
 * Button callback for the maintenance notice shown when a Toutiao pay order reply has status 7;
 * pressing it dismisses the progress dialog, and no code is passed on.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ToutiaoPayMaintenanceListener implements OnMoyoProcessListener {
    final ToutiaoPayResponseHandler owner;
    private final ProgressDialog dialog;

    ToutiaoPayMaintenanceListener(ToutiaoPayResponseHandler toutiaoPayResponseHandler, ProgressDialog dialog){
        owner = toutiaoPayResponseHandler;
        this.dialog = dialog;
    }

    public void callback(int resultCode, final String data) {
        dialog.dismiss();
    }
}
