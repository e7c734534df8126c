/*
 * Global listener for the 4399 OperateCenter, built with the channel, the caller's init listener
 * and a context. Finishing init reports code 1 to that listener whatever the done flag says.
 * Account switches go to the channel's changeListener and logouts to its logoutListener. Each is
 * read at event time and skipped while null.
 */
package com.lorvaria.sdk;

import android.content.Context;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class InitGlobalListener4399 implements OperateCenter.OnInitGloabListener {
    final SDK4399Channel channel;
    private final Context context;
    private final OnMoyoProcessListener listener;

    InitGlobalListener4399(SDK4399Channel channel, OnMoyoProcessListener listener, Context context) {
        this.channel = channel;
        this.listener = listener;
        this.context = context;
    }

    public final void onSwitchUserAccountFinished(User user) {
        if (this.channel.changeListener != null) {
            // The token sent for verification is the uid and state joined by an underscore, so uid
            // 100 and state abc give 100_abc.
            SDK4399Channel.verifyToken(this.channel, this.context, user.getUid() + "_" + user.getState(), this.channel.changeListener);
        }
    }

    public final void onUserAccountLogout(boolean fromSdk, int code) {
        if (this.channel.logoutListener != null) {
            this.channel.logoutListener.callback(1, null);
        }
    }

    public final void onInitFinished(boolean done, User user) {
        this.listener.callback(1, null);
    }
}
