/*
 * Used for login replies with an unexpected status: whatever the maintenance notice reports, the
 * caller's listener receives code 5 with null data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ItoolsErrorCallback implements OnMoyoProcessListener {

    private final OnMoyoProcessListener listener;
    private final ItoolsLoginResponse itoolsResponse;

    ItoolsErrorCallback(ItoolsLoginResponse itoolsResponse,
                        OnMoyoProcessListener listener) {
        this.itoolsResponse = itoolsResponse;
        this.listener = listener;
    }

    @Override
    public void callback(int status, String data) {
        this.listener.callback(5, null);
    }
}
