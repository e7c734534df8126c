package com.pps.sdk.platform;

/** Stand-in for the PPS platform's init callback. */
public interface PPSGamePlatformInitListener {
	void onSuccess();

	void onFail(String message);
}
