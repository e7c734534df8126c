/*
 * Maps the 4399 SDK result of an account switch onto listener codes with the same rules as
 * LoginFinishedListener4399. A finished switch with result code 16 goes to
 * SDK4399Channel.verifyToken using uid_state as the token. Code 18 reports 3. Unfinished switches,
 * codes 17, 19, 20 and 25, and any other code report 2.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.util.Log;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class SwitchAccountFinishedListener4399 implements OperateCenter.OnLoginFinishedListener {
    final SDK4399Channel channel;
    private final Context context;
    private final OnMoyoProcessListener listener;

    SwitchAccountFinishedListener4399(SDK4399Channel channel, Context context, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.context = context;
        this.listener = listener;
    }

    public final void onLoginFinished(boolean done, int code, User user) {
        Log.d("4399SDK", "loginSDK: " + OperateCenter.getResultMsg(code) + ": " + user);
        if (!done) {
            this.listener.callback(2, null);
            return;
        }
        switch (code) {
            case 16:
                String uid = user.getUid();
                // Verification reports through this same listener, so SDK4399Channel supplies the
                // final success or failure code.
                SDK4399Channel.verifyToken(this.channel, this.context, uid + "_" + user.getState(), this.listener);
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
