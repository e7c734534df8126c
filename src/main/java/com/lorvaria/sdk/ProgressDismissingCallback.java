package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Dismisses the login dialog and then passes on the notice's code without its text.
 */
final class ProgressDismissingCallback
    implements OnMoyoProcessListener
{
    final SogouLoginResponse response;
    private final ProgressDialog dialog;
    private final OnMoyoProcessListener listener;

    ProgressDismissingCallback(SogouLoginResponse paramSogouLoginResponse, ProgressDialog paramProgressDialog, OnMoyoProcessListener paramOnMoyoProcessListener)
    {
        response = paramSogouLoginResponse;
        dialog = paramProgressDialog;
        listener = paramOnMoyoProcessListener;
    }

    @Override
    public final void callback(int paramInt, String paramString)
    {
        dialog.dismiss();
        listener.callback(paramInt, null);
    }
}
