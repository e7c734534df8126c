/*
 * Listener given to the maintenance notice when PayOrderResponse gets status 7. Whatever the
 * notice reports, it only closes the order progress dialog and passes nothing on.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class PayOrderMaintenanceDismissCallback
    implements OnMoyoProcessListener
{
    private final ProgressDialog dialog;
    final PayOrderResponse owner;

    PayOrderMaintenanceDismissCallback(PayOrderResponse loginresponse, ProgressDialog progressdialog){
        owner = loginresponse;
        dialog = progressdialog;
        return;
    }

    public final void callback(int i, String s){
        dialog.dismiss();
        return;
    }
}
