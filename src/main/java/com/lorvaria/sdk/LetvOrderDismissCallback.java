/*
 * Listener that only closes the given progress dialog when called, whatever code and message it
 * receives. It keeps a reference to the LetvOrderResponse that created it.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LetvOrderDismissCallback
    implements OnMoyoProcessListener
{
    final LetvOrderResponse owner;
    private final ProgressDialog dialog;

    LetvOrderDismissCallback(LetvOrderResponse owner, ProgressDialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }

    public final void callback(int code, String msg){
        dialog.dismiss();
    }
}
