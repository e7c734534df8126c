/*
 * Receives the Toutiao SDK login result. A success forwards the SDK's user id and token to
 * LoginManager, which reports to the caller's listener. A failure reports 2 with null data,
 * dropping the SDK's code and message.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.ss.android.login.sdk.StatusCallback;

final class ToutiaoLoginCallback implements StatusCallback {
    final SDkToutiaoChannel channel;
    private final Context context;
    private final OnMoyoProcessListener listener;

    ToutiaoLoginCallback(SDkToutiaoChannel toutiaoChannel,Context context, OnMoyoProcessListener listener){
        channel = toutiaoChannel;
        this.context = context;
        this.listener = listener;
    }

    /** The Toutiao account is checked on the Moyo server, which gives the game's token. */
    @Override
    public void onSuccess(String userId, String token) {
        // For userId "42" and token "abc" the credential sent is "42|abc"; the listener later
        // receives the server's result, not anything from this callback.
        LoginManager.getInstance().loginMoyoServer(context, userId + "|" + token, listener);
    }

    @Override
    public void onFail(int code, String message) {
        listener.callback(2, null);
    }
}
