/*
 * Implements both update-check outcomes of the plugin's OnCheckUpdateListener for an
 * SDkHaimaChannel, which it keeps in channel.
 */
package com.lorvaria.sdk;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.loginplugin.callback.OnCheckUpdateListener;

final class HaimaUpdateListener implements OnCheckUpdateListener {
    final SDkHaimaChannel channel;

    HaimaUpdateListener(SDkHaimaChannel haimaChannel){
        channel = haimaChannel;
    }

    @Override
    public void onCheckUpdateFailed(ZHErrorInfo zhErrorInfo, int i) {

    }

    @Override
    public void onCheckUpdateSuccess(boolean b, boolean b2, boolean b3) {

    }
}
