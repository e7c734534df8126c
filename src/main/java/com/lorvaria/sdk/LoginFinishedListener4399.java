package com.lorvaria.sdk;

import android.content.Context;
import android.util.Log;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginFinishedListener4399 implements OperateCenter.OnLoginFinishedListener {
    final SDK4399Channel channel;
    private final Context context;
    private final OnMoyoProcessListener listener;

    LoginFinishedListener4399(SDK4399Channel sdk4399Channel, Context context, OnMoyoProcessListener onMoyoProcessListener) {
        this.channel = sdk4399Channel;
        this.context = context;
        this.listener = onMoyoProcessListener;
    }

    public final void onLoginFinished(boolean z, int i, User user) {
        Log.d("4399SDK", "loginSDK: " + OperateCenter.getResultMsg(i) + ": " + user);
        if (!z) {
            this.listener.callback(2, null);
            return;
        }
        switch (i) {
            case 16:
                String uid = user.getUid();
                SDK4399Channel sDK4399Channel = this.channel;
                SDK4399Channel.verifyToken(sDK4399Channel, this.context, uid + "_" + user.getState(), this.listener);
                return;
            case 17:
            case 19:
            case 20:
            case 25:
                this.listener.callback(2, null);
                return;
            case 18:
                this.listener.callback(3, null);
                return;
            default:
                this.listener.callback(2, null);
                return;
        }
    }
}
