package com.kugou.game.sdk.api.common;

import java.io.Serializable;

/** Stand-in for the Kugou game SDK's signed-in user. */
public class User implements Serializable {
	private final String userName;
	private final long unixTime;

	public User(String userName, long unixTime) {
		this.userName = userName;
		this.unixTime = unixTime;
	}

	public String getUserName() {
		return userName;
	}

	public long getUnixTime() {
		return unixTime;
	}
}
