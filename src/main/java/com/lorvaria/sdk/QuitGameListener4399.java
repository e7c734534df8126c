/*
 * Quit listener for 4399. When the player confirms, the channel is released. In either case the
 * wrapped listener gets code 1, so it cannot tell quitting from staying.
 */
package com.lorvaria.sdk;

import cn.m4399.operate.OperateCenter;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class QuitGameListener4399 implements OperateCenter.OnQuitGameListener {
    final SDK4399Channel channel;
    private final OnMoyoProcessListener listener;

    QuitGameListener4399(SDK4399Channel channel, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    public final void onQuitGame(boolean quit) {
        if (quit) {
            this.channel.release();
        }
        this.listener.callback(1, null);
    }
}
