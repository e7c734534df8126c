/*
 * Reports 1 to the listener once the SDK finishes logging out, whatever LogoutFinishType it gives.
 * The method is named onLoginFinished because it overrides OnLogoutFinishedListener.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;

final class WandouLogoutListener implements OnLogoutFinishedListener {
	private final OnMoyoProcessListener listener;
	final WandouLogoutHandler outer;

	WandouLogoutListener(WandouLogoutHandler outer, OnMoyoProcessListener listener) {
		this.outer = outer;
		this.listener = listener;
	}

	@Override
	public void onLoginFinished(LogoutFinishType finishType) {
		listener.callback(1, null);
	}
}
