package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;

/** Stand-in for the Wandoujia SDK's logout callback. */
public interface OnLogoutFinishedListener {
	void onLoginFinished(LogoutFinishType type);
}
