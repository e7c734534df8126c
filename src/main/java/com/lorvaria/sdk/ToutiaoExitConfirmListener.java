package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.ss.android.game.sdk.SsGameApi;

/**
 * When the exit dialog is confirmed with 1, a logout is started through tryLogout. Any other code
 * becomes 3 for the caller.
 */
final class ToutiaoExitConfirmListener implements OnMoyoProcessListener {
    /**
     * Held but not read in this class.
     */
    final SDkToutiaoChannel channel;
    private final OnMoyoProcessListener listener;

    ToutiaoExitConfirmListener(SDkToutiaoChannel toutiaoChannel, OnMoyoProcessListener listener){
        channel = toutiaoChannel;
        this.listener = listener;
    }

    @Override
    public void callback(int resultCode, final String data) {
        if(resultCode == 1){
            // The caller's listener is passed down, so the result reaches the caller from the
            // logout callback and not from here.
            SsGameApi.tryLogout(new ToutiaoLogoutCallback(this, listener), true);
        }
        else{
            // No logout starts on this path, so 3 is the only result the caller gets.
            listener.callback(3,null);
        }
    }
}
