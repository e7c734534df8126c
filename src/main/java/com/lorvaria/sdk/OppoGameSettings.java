/*
 * Passes the app id and key to GameCenterSettings and leaves the forced relogin and forced upgrade
 * cancel events without any action.
 */
package com.lorvaria.sdk;

import com.nearme.gamecenter.open.api.GameCenterSettings;

final class OppoGameSettings extends GameCenterSettings {
    final SDKOppoChannel channel;

    OppoGameSettings(SDKOppoChannel channel, String appId, String appKey) {
        super(appId, appKey);
        this.channel = channel;
    }

    @Override
    public final void onForceReLogin() {
    }

    @Override
    public final void onForceUpgradeCancel() {
    }
}
