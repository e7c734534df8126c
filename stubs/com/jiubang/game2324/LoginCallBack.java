package com.jiubang.game2324;

/** Stand-in for the 3G SDK's login callback: 1 with the token and user name. */
public abstract class LoginCallBack {
	public abstract void callback(int code, String token, String userName);
}
