package com.huawei.gamebox.buoy.sdk;

/** Stand-in for the Huawei buoy's callback to the game. */
public interface IGameCallBack {
	void onDestoryed();

	void onHidenFailed(int code);

	void onHidenSuccessed();

	void onInitFailed(int code);

	void onInitStarted();

	void onInitSuccessed();

	void onShowFailed(int code);

	void onShowSuccssed();

	void onUpdateCheckFinished(UpdateInfo info);
}
