package com.cxm.gamefrie;

/** Stand-in for the TuiTui SDK's login callback. */
public interface LoginListener {
	void onLoginSuccess(String message);

	void onLoginCancel();

	void onLogout();
}
