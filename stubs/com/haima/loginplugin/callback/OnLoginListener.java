package com.haima.loginplugin.callback;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.loginplugin.ZHPayUserInfo;

/** Stand-in for the Haima SDK's login callback. */
public interface OnLoginListener {
	void onLoginSuccess(ZHPayUserInfo user);

	void onLoginFailed(ZHErrorInfo error);

	void onLogOut();
}
