package com.nearme.oauth.model;

import org.json.JSONObject;

/** Stand-in for the Oppo account's user info, read from the SDK's JSON. */
public class UserInfo {
	public String id;

	public UserInfo(String json) {
		try {
			id = new JSONObject(json).optString("id");
		} catch (Exception e) {
			id = null;
		}
	}
}
