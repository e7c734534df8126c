/*
 * Bridges the Haima login plugin to the channel's stored listeners. Success sends the plugin's
 * credentials through SDkHaimaChannel.requestMoyoLogin, failure reports 2 to loginListener, and
 * logout reports 1 to logoutListener.
 */
package com.lorvaria.sdk;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.loginplugin.ZHPayUserInfo;
import com.haima.loginplugin.callback.OnLoginListener;

final class HaimaLoginListener implements OnLoginListener {
    final SDkHaimaChannel channel;

    HaimaLoginListener(SDkHaimaChannel haimaChannel){
        channel = haimaChannel;
    }

    @Override
    public void onLoginSuccess(ZHPayUserInfo zhPayUserInfo) {
        // For udid "d1" and loginToken "t9" the token sent is "d1|t9".
        String token = zhPayUserInfo.udid + "|" + zhPayUserInfo.loginToken;
        SDkHaimaChannel.requestMoyoLogin(channel,token,channel.loginListener);
    }

    @Override
    public void onLoginFailed(ZHErrorInfo zhErrorInfo) {
        channel.loginListener.callback(2,null);
    }

    @Override
    public void onLogOut() {
        channel.logoutListener.callback(1,null);
    }
}
