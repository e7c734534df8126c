/*
 * Bridges the KGPlatform exit prompt to the caller: when exitGame fires, the listener receives
 * code 1 with null data, and only after that is the platform released.
 */
package com.lorvaria.sdk;

import com.kugou.game.sdk.api.common.OnExitListener;
import com.kugou.game.sdk.api.online.KGPlatform;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class KugouExitListener implements OnExitListener {

    private final OnMoyoProcessListener listener;
    private final SDKKugouChannel channel;

    KugouExitListener(SDKKugouChannel channel,
                      OnMoyoProcessListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    @Override
    public void exitGame() {
        this.listener.callback(1, null);
        KGPlatform.release(true);
    }

}
