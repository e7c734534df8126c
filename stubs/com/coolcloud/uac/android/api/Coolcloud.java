package com.coolcloud.uac.android.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.coolcloud.uac.android.api.auth.OAuth2;
import com.coolcloud.uac.android.api.gameassist.GameAssistApi;

import java.util.UUID;

/** Stand-in for the Coolpad account: one local account authorises; a switch authorises another. */
public class Coolcloud {
	public static final String LOCAL_USER = "coolpad-local-1";
	private static final GameAssistApi assist = new GameAssistApi();

	public static Coolcloud createInstance(Context context, String appId, String appKey) {
		return new Coolcloud();
	}

	public GameAssistApi getGameAssistApi(Activity activity) {
		return assist;
	}

	/**
	 * Gives a code at once without asking anyone to sign in, unlike the Coolpad account.
	 */
	public void getAuthCode(Context context, String scope, Bundle options, OAuth2.OnAuthListener listener) {
		listener.onDone(LOCAL_USER + "|" + UUID.randomUUID());
	}

	public void getAuthCodeBySwitchAccount(Context context, String scope, Bundle options, OAuth2.OnAuthListener listener) {
		listener.onDone(LOCAL_USER + "-b|" + UUID.randomUUID());
	}
}
