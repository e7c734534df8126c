package com.sogou.gamecenter.sdk.listener;

/** Stand-in for the Sogou game SDK's init callback. */
public interface InitCallbackListener {
	void initSuccess();

	void initFail(int code, String message);
}
