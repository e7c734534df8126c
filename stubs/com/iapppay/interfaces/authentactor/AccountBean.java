package com.iapppay.interfaces.authentactor;

/** Stand-in for iAppPay's paying account. */
public class AccountBean {
	public final String accessToken;
	public final String authCode;
	public final String userName;

	public AccountBean(String accessToken, String authCode, String userName) {
		this.accessToken = accessToken;
		this.authCode = authCode;
		this.userName = userName;
	}
}
