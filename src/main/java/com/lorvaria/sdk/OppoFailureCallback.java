/*
 * Passed to a maintenance notice for login replies: whatever status the notice reports, the
 * caller's listener receives code 5 with null data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class OppoFailureCallback implements OnMoyoProcessListener {

    private final OnMoyoProcessListener listener;
    private final OppoLoginResponse holder;

    OppoFailureCallback(OppoLoginResponse holder,
                        OnMoyoProcessListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void callback(int status, String data) {
        this.listener.callback(5, null);
    }
}
