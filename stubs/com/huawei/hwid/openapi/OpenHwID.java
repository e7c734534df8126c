package com.huawei.hwid.openapi;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hwid.openapi.out.IHwIDCallBack;

import java.util.UUID;

/** Stand-in for the Huawei account SDK: one local account signs in. */
public class OpenHwID {
	public static final String LOCAL_USER = "hw-local-1";
	private static IHwIDCallBack callback;

	public static void setLoginProxy(Activity activity, String appId, IHwIDCallBack loginCallback, Bundle bundle) {
		callback = loginCallback;
	}

	/**
	 * Always the fixed local user; shows nothing.
	 */
	public static void login(Bundle bundle) {
		callback.onUserInfo("{\"userID\":\"" + LOCAL_USER + "\",\"accessToken\":\"" + UUID.randomUUID() + "\"}");
	}

	public static void releaseResouce() {
	}
}
