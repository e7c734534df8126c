package com.stargame.sdk.bean;

/** Stand-in for the StarGame SDK's account. */
public class Account {
	private final String userId;
	private final String token;

	public Account(String userId, String token) {
		this.userId = userId;
		this.token = token;
	}

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}
}
