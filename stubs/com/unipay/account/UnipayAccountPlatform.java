package com.unipay.account;

import android.content.Context;

import java.util.UUID;

/** Stand-in for the Unicom account: one local account signs in; switchAccount() and logOut() are its account screen's. */
public class UnipayAccountPlatform {
	public static final String LOCAL_USER = "unicom-local-1";
	private static UnipayAccountPlatform instance;
	private UserInfo user;
	private AccountAPI.OnAccountStatusChangedListener status;

	public static void init(Context context, String clientId, String clientKey, AccountAPI.OnInitResultListener listener)
			throws AccountAPI.BusyException {
		instance = new UnipayAccountPlatform();
		listener.onResult(0, "ok");
	}

	public static UnipayAccountPlatform getInstance() {
		return instance;
	}

	public void setAccountStatusChangedListener(AccountAPI.OnAccountStatusChangedListener listener) {
		status = listener;
	}

	public void login(Context context, AccountAPI.OnLoginResultListener listener) throws AccountAPI.BusyException {
		user = new UserInfo(LOCAL_USER + "|" + UUID.randomUUID());
		listener.onLoginResult(0);
	}

	public UserInfo getCurrentUserInfo() {
		return user;
	}

	public void switchAccount(String name) {
		user = new UserInfo(name + "|" + UUID.randomUUID());
		status.onAccountSwitched();
	}

	public void logOut() {
		user = null;
		status.onLogout();
	}

	public void exitSDK() {
	}
}
