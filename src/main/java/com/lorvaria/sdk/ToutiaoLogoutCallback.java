/*
 * Reports the result of a logout started from the exit confirmation: a finished logout gives code
 * 1 and an unfinished one gives 3, both with null data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.ss.android.login.sdk.LogoutCallback;

final class ToutiaoLogoutCallback implements LogoutCallback {
    final ToutiaoExitConfirmListener owner;
    private final OnMoyoProcessListener listener;

    ToutiaoLogoutCallback(ToutiaoExitConfirmListener owner, OnMoyoProcessListener listener){
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onLogout(boolean done) {
        listener.callback(done ? 1 : 3, null);
    }
}
