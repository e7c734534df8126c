/*
 * An ApiCallback whose success and failure handlers both do nothing, so giving it to a
 * GameCenterSDK call discards the outcome.
 */
package com.lorvaria.sdk;

import com.nearme.gamecenter.open.api.ApiCallback;

final class OppoNoopApiCallback implements ApiCallback {

    private final SDKOppoChannel channel;

    OppoNoopApiCallback(SDKOppoChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onFailure(String arg0, int arg1) {
    }

    @Override
    public void onSuccess(String arg0, int arg1) {
    }
}
