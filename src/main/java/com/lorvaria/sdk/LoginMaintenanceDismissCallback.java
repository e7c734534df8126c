/*
 * Listener given to the maintenance notice when LoginResponse gets status 7. Once the notice
 * reports back, it closes the login progress dialog and forwards the notice's code to the login
 * listener, with the message replaced by null.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginMaintenanceDismissCallback
implements OnMoyoProcessListener
{
    private final OnMoyoProcessListener listener;
    private final ProgressDialog dialog;
    final LoginResponse owner;

    LoginMaintenanceDismissCallback(LoginResponse owner, ProgressDialog dialog, OnMoyoProcessListener listener){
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
