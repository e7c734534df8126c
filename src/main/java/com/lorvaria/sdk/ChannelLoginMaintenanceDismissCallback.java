package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Maintenance callback that dismisses the progress dialog and then forwards the code it received,
 * with no data.
 */
final class ChannelLoginMaintenanceDismissCallback
implements OnMoyoProcessListener
{
    private final OnMoyoProcessListener listener;
    private final ProgressDialog dialog;
    final ChannelLoginResponse2 owner;

    ChannelLoginMaintenanceDismissCallback(ChannelLoginResponse2 loginresponse, ProgressDialog progressdialog, OnMoyoProcessListener onmoyoprocesslistener){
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
