package com.lorvaria.moyosdk;

import org.json.JSONObject;

/**
 * Reply of the Moyo official SDK: login gives status, token and iscode, pay gives code.
 */
public interface MoyoOfficialListener {
	/**
	 * Gets the whole reply object. Which keys it holds depends on the call it answers.
	 */
	void callBack(JSONObject json);
}
