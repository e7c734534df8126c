package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.ss.android.login.sdk.StatusCallback;

/**
 * Keeps the channel, the context and the caller's listener for the login status callback.
 */
final class ToutiaoLoginCallback implements StatusCallback {
    final SDkToutiaoChannel channel;
    private final Context context;
    private final OnMoyoProcessListener listener;

    ToutiaoLoginCallback(SDkToutiaoChannel toutiaoChannel,Context mcontext, OnMoyoProcessListener moyoProcessListener){
        channel = toutiaoChannel;
        context = mcontext;
        listener = moyoProcessListener;
    }
}
