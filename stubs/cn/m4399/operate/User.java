package cn.m4399.operate;

/** Stand-in for the 4399 SDK's signed-in user: its id and login state (the token). */
public class User {
	private final String uid;
	private final String state;

	public User(String uid, String state) {
		this.uid = uid;
		this.state = state;
	}

	public String getUid() {
		return uid;
	}

	public String getState() {
		return state;
	}
}
