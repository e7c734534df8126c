package com.cxm.gamefire.beans;

/** Stand-in for the TuiTui SDK's signed-in user. */
public class UserBean {
	private final String sessionId;
	private final String uid;
	private final String usecret;

	public UserBean(String sessionId, String uid, String usecret) {
		this.sessionId = sessionId;
		this.uid = uid;
		this.usecret = usecret;
	}

	public String getSession_id() {
		return sessionId;
	}

	public String getUid() {
		return uid;
	}

	public String getUsecret() {
		return usecret;
	}
}
