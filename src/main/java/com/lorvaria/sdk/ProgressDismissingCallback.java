/*
 * Closes the login progress dialog, then passes the received code, without its message, to the
 * wrapped listener. SogouLoginResponse uses it as the button callback of the status 7 maintenance
 * notice.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ProgressDismissingCallback
    implements OnMoyoProcessListener
{
    final SogouLoginResponse response;
    private final ProgressDialog dialog;
    private final OnMoyoProcessListener listener;

    ProgressDismissingCallback(SogouLoginResponse response, ProgressDialog dialog, OnMoyoProcessListener listener)
    {
        this.response = response;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void callback(int code, String msg)
    {
        dialog.dismiss();
        // The msg argument is replaced by null.
        listener.callback(code, null);
    }
}
