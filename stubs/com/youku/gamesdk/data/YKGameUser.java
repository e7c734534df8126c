package com.youku.gamesdk.data;

/** Stand-in for the Youku game SDK's signed-in user. */
public class YKGameUser extends Bean {
	private final String userName;
	private final String session;

	public YKGameUser(String userName, String session) {
		this.userName = userName;
		this.session = session;
	}

	public String getUserName() {
		return userName;
	}

	public String getSession() {
		return session;
	}
}
