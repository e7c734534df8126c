package com.qihoo.gamecenter.sdk.common;

/** Stand-in for the 360 game SDK's callback: the result as JSON text, null when the user backed out. */
public interface IDispatcherCallback {
	void onFinished(String data);
}
