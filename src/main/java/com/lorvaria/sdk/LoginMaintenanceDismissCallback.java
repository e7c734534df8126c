package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Maintenance dialog callback that dismisses the progress dialog and passes the code it receives
 * on to the login listener, with no data.
 */
final class LoginMaintenanceDismissCallback
implements OnMoyoProcessListener
{
    private final OnMoyoProcessListener listener;
    private final ProgressDialog dialog;
    final LoginResponse owner;

    LoginMaintenanceDismissCallback(LoginResponse loginresponse, ProgressDialog progressdialog, OnMoyoProcessListener onmoyoprocesslistener){
        owner = loginresponse;
        dialog = progressdialog;
        listener = onmoyoprocesslistener;
        return;
    }

    public final void callback(int i, String s){
        dialog.dismiss();
        listener.callback(i, null);
        return;
    }
}
