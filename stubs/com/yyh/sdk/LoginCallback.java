package com.yyh.sdk;

/** Stand-in for the Yyh SDK's account callback. */
public interface LoginCallback {
	void onLoginSuccess(YYHAccount account);

	void onLoginError();

	void onLogout(YYHAccount account);

	void onSwitchAccount(YYHAccount oldAccount, YYHAccount newAccount);
}
