package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Maintenance callback that only dismisses the dialog and reports nothing.
 */
final class SohuDismissCallback
    implements OnMoyoProcessListener
{
    final LetvOrderResponse owner;
    private final ProgressDialog dialog;

    SohuDismissCallback(LetvOrderResponse letvorderresponse, ProgressDialog progressdialog){
        owner = letvorderresponse;
        dialog = progressdialog;
    }

    public final void callback(int i, String s){
        dialog.dismiss();
    }
}
