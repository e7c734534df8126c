/*
 * Close callback for the error notice after a failed Muzhiwan login: whatever code the notice
 * reports, the caller receives 5 with no data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MaintenanceFailCallback implements OnMoyoProcessListener {
    final MuzhiwanLoginResponseHandler owner;
    private final OnMoyoProcessListener listener;

    MaintenanceFailCallback(MuzhiwanLoginResponseHandler owner, OnMoyoProcessListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void callback(int result, String data) {
        this.listener.callback(5, null);
    }
}
