package com.vivo.account.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the Vivo account's login screen: it signs in one local account at once and returns
 * it as the screen's result (LoginResult: name, openid, authtoken).
 */
public class LoginActivity extends Activity {
	public static final String LOCAL_USER = "vivo-local-1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			JSONObject result = new JSONObject().put("name", LOCAL_USER).put("openid", LOCAL_USER)
					.put("authtoken", LOCAL_USER + "|" + UUID.randomUUID());
			setResult(RESULT_OK, new Intent().putExtra("LoginResult", result.toString()));
		} catch (Exception e) {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
