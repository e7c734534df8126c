package com.haima.loginplugin.callback;

import com.haima.loginplugin.ZHErrorInfo;

/** Stand-in for the Haima SDK's update check callback. */
public interface OnCheckUpdateListener {
	void onCheckUpdateSuccess(boolean hasUpdate, boolean forced, boolean wifi);

	void onCheckUpdateFailed(ZHErrorInfo error, int code);
}
