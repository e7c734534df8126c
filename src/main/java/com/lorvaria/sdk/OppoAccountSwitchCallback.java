/*
 * Reacts to an account switch in GameCenterSDK by logging the new account into the Moyo server
 * through SDKOppoChannel.loginMoyo, with the channel's changeListener as the result target. A
 * failure reports code 2 to that listener.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.util.Log;

import com.nearme.gamecenter.open.api.ApiCallback;
import com.nearme.gamecenter.open.api.GameCenterSDK;
import com.nearme.oauth.model.UserInfo;

final class OppoAccountSwitchCallback implements ApiCallback {

    private final Context context;
    private final SDKOppoChannel channel;

    OppoAccountSwitchCallback(SDKOppoChannel channel, Context context) {
        this.channel = channel;
        this.context = context;
    }

    @Override
    public void onFailure(String data, int status) {
        if (this.channel.changeListener != null) {
            this.channel.changeListener.callback(2, null);
        }
    }

    @Override
    public void onSuccess(String data, int status) {
        Log.e("OPPO:", "切换账号");
        // With no changeListener registered, the switch is only logged and no login request is
        // sent.
        if (this.channel.changeListener == null) {
            Log.e("OPPO", "floatChangeListner == null");
        } else {
            new UserInfo(data);
            String token = GameCenterSDK.getInstance().doGetAccessToken();
            // The session is the second '=' piece up to its first '&', and the token is the third
            // piece. For example, "a=S1&b=T1" gives "S1" and "T1", which are sent as "S1|T1".
            String[] array = token.split("=");
            String session = array[1].substring(0, array[1].indexOf("&"));
            token = array[2];
            SDKOppoChannel.loginMoyo(this.channel, this.context, session + "|" + token, this.channel.changeListener);
        }

    }
}
