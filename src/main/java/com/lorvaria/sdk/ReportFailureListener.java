/*
 * Listener on the error notice shown by UserLoginResponse360. Once the notice reports back, it
 * sends code 5 with no message to the wrapped listener, ignoring what it received.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ReportFailureListener implements OnMoyoProcessListener {
    final UserLoginResponse360 parent;
    private final OnMoyoProcessListener listener;

    ReportFailureListener(UserLoginResponse360 userLoginResponse360, OnMoyoProcessListener listener) {
        this.parent = userLoginResponse360;
        this.listener = listener;
    }

    @Override
    public final void callback(int code, String msg) {
        this.listener.callback(5, null);
    }
}
