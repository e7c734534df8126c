/*
 * Handles the game center login result. On success code 1001 it asks for the user info through
 * OppoGameCenterLoginCallback, which carries the caller's listener. Any other success code does
 * nothing. A failure passes its message on with code 3 for 1008 and 5 for any other code.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.nearme.gamecenter.open.api.ApiCallback;
import com.nearme.gamecenter.open.api.GameCenterSDK;

final class OppoLoginCallback implements ApiCallback {
    final SDKOppoChannel channel;
    private final Context context;
    private final OnMoyoProcessListener listener;

    OppoLoginCallback(SDKOppoChannel channel, Context context, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onFailure(String message, int code) {
        if (code == 1008) {
            this.listener.callback(3, message);
        } else {
            this.listener.callback(5, message);
        }
    }

    @Override
    public final void onSuccess(String message, int code) {
        if (code == 1001) {
            // The context is cast to Activity, so a non-Activity context throws ClassCastException
            // here.
            GameCenterSDK.getInstance().doGetUserInfo(new OppoGameCenterLoginCallback(this, this.context, this.listener), (Activity) this.context);
        }
    }
}
