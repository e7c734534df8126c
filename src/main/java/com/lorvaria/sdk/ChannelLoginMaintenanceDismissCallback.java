/*
 * Listener given to the maintenance notice when XcsLoginResponse gets status 7. When the notice
 * reports back, it closes the login progress dialog and passes the notice's code on to the login
 * listener, with the message replaced by null.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ChannelLoginMaintenanceDismissCallback
implements OnMoyoProcessListener
{
    private final OnMoyoProcessListener listener;
    private final ProgressDialog dialog;
    final XcsLoginResponse owner;

    ChannelLoginMaintenanceDismissCallback(XcsLoginResponse owner, ProgressDialog dialog, OnMoyoProcessListener listener){
        this.owner = owner;
        this.dialog = dialog;
        this.listener = listener;
        return;
    }

    public final void callback(int code, String msg){
        dialog.dismiss();
        listener.callback(code, null);
        return;
    }
}
