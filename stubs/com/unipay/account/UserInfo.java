package com.unipay.account;

/** Stand-in for the Unicom account's user. */
public class UserInfo {
	private final String accessToken;

	public UserInfo(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAccessToken() {
		return accessToken;
	}
}
