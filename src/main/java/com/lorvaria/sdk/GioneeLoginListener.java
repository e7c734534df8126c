/*
 * Receives the result of the Gionee SDK login and turns it into calls on the caller's
 * OnMoyoProcessListener. A success is passed on through SDkGioneeChannel.requestMoyoLogin, which
 * reports to that same listener; a cancel reports 3 and an error reports 2, both with null data.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.gionee.gamesdk.AccountInfo;
import com.gionee.gamesdk.GamePlatform;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class GioneeLoginListener implements GamePlatform.LoginListener {

    final SDkGioneeChannel channel;
    private final Context context;
    private final OnMoyoProcessListener listener;

    GioneeLoginListener(SDkGioneeChannel gioneeChannel, Context context, OnMoyoProcessListener listener){
        channel = gioneeChannel;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        listener.callback(3,null);
    }

    public void onSuccess(final AccountInfo info) {
        // The player id is stored on the shared channel, not just passed along, and the same field
        // is then read back as the user id for the request.
        channel.userId = info.mPlayerId;
        String token = info.mToken;
        SDkGioneeChannel.requestMoyoLogin(channel,context,channel.userId,token, listener);
    }

    public void onError(final Exception e) {
        listener.callback(2,null);
    }

}
