package com.kugou.game.sdk.api.common;

import android.os.Bundle;

/** Stand-in for the Kugou game SDK's events: 1 logged in, 2 login failed, 3 switched, 6 paid. */
public interface OnPlatformEventListener {
	void onEventOccur(int eventType, Bundle data);
}
