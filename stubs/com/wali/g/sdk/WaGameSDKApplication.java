package com.wali.g.sdk;

import android.app.Application;

import com.wali.g.sdk.entry.WaAppInfo;

/** Stand-in for the Wali game SDK's Application: it asks the game for its settings at start. */
public abstract class WaGameSDKApplication extends Application {
	public abstract WaAppInfo SDK_Init();

	@Override
	public void onCreate() {
		super.onCreate();
		WaCommplatform.getInstance().appInfo = SDK_Init();
	}
}
