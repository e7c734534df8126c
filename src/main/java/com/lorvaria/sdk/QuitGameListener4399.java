package com.lorvaria.sdk;

import cn.m4399.operate.OperateCenter;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class QuitGameListener4399 implements OperateCenter.OnQuitGameListener {
    final SDK4399Channel channel;
    private final OnMoyoProcessListener listener;

    QuitGameListener4399(SDK4399Channel sdk4399Channel, OnMoyoProcessListener onMoyoProcessListener) {
        this.channel = sdk4399Channel;
        this.listener = onMoyoProcessListener;
    }

    public final void onQuitGame(boolean z) {
        if (z) {
            this.channel.release();
        }
        this.listener.callback(1, null);
    }
}
