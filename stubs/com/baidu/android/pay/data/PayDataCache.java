package com.baidu.android.pay.data;

/** Stand-in for the Baidu wallet's state: whether its user is signed in. */
public class PayDataCache {
	private static final PayDataCache instance = new PayDataCache();
	private boolean loggedIn;

	public static PayDataCache getInstance() {
		return instance;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}
}
