package com.yyh.sdk;

/** Stand-in for the Yyh SDK's account. */
public class YYHAccount {
	public String ticket;
	public String userName;

	public YYHAccount(String ticket, String userName) {
		this.ticket = ticket;
		this.userName = userName;
	}
}
