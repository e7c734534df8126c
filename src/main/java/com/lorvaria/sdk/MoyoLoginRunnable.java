package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.moyosdk.MoyoOfficialSDK;

/**
 * Starts the official moyo SDK login with the "moyo" tag and hands its reply to
 * MoyoOfficialLoginListener.
 */
final class MoyoLoginRunnable implements Runnable {
    final SDKMoyoChannel channel;
    private final Context context;
    private final OnMoyoProcessListener listener;

    MoyoLoginRunnable(SDKMoyoChannel channel, Context context, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        MoyoOfficialSDK.getInstance().login(this.context, "moyo", new MoyoOfficialLoginListener(this, this.context, this.listener));
    }
}
