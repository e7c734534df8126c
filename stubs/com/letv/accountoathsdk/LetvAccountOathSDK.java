package com.letv.accountoathsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

/** Stand-in for the Letv account: one local account authorises. */
public class LetvAccountOathSDK {
	public static final String LOCAL_UID = "letv-local-1";

	public interface OathCallback {
		void onOathResult(HashMap result);
	}

	public LetvAccountOathSDK(Context context) {
	}

	public void StartAccountOath(String appId, String appSecret, OathCallback callback) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("letv_uid", LOCAL_UID);
		result.put("access_token", UUID.randomUUID().toString());
		callback.onOathResult(result);
	}
}
