package com.baidu.tiebasdk.account;

/** Stand-in for the Tieba SDK's account: its login cookie and token. */
public class AccountInfo {
	public String bduss;
	public String token;
}
