package com.baidu.android.pay;

/** Stand-in for the Baidu wallet's signed-in user. */
public class User {
	public final int userType;
	public final String tokenValue;

	public User(int userType, String tokenValue) {
		this.userType = userType;
		this.tokenValue = tokenValue;
	}
}
