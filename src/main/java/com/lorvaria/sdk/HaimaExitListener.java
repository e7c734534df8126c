/*
 * Implements the exit and cancel callbacks of ExitCallBack for an SDkHaimaChannel, which it keeps
 * in channel.
 */
package com.lorvaria.sdk;

import cn.play.dserv.ExitCallBack;

final class HaimaExitListener implements ExitCallBack {
    final SDkHaimaChannel channel;

    HaimaExitListener(SDkHaimaChannel haimaChannel){
        channel = haimaChannel;
    }

    @Override
    public void exit() {

    }

    @Override
    public void cancel() {

    }
}
