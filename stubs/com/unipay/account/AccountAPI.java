package com.unipay.account;

/** Stand-in for the Unicom account's callbacks. */
public class AccountAPI {
	public static class BusyException extends Exception {
	}

	public interface OnInitResultListener {
		void onResult(int code, String message);
	}

	public interface OnLoginResultListener {
		void onLoginResult(int code);
	}

	public interface OnLogoutResultListener {
		void onLogoutResult(int code, String message);
	}

	public interface OnAccountStatusChangedListener {
		void onAccountSwitched();

		void onLogout();
	}
}
