package com.cxm.gamefrie;

import android.content.Context;

import com.cxm.gamefire.beans.UserBean;

import java.util.UUID;

/** Stand-in for the TuiTui SDK: one local account signs in; its update check finds none. */
public class GFAPI {
	public static final String LOCAL_UID = "tuitui-local-1";
	private static final GFAPI instance = new GFAPI();
	private UserBean user;

	public static GFAPI getInstance() {
		return instance;
	}

	public void init(Context context, String a, String b, String c, String d, String appId) {
	}

	/**
	 * Signs in at once and shows no screen, where the TuiTui SDK waits for its user.
	 */
	public void login(Context context, LoginListener listener) {
		user = new UserBean(UUID.randomUUID().toString(), LOCAL_UID, UUID.randomUUID().toString());
		listener.onLoginSuccess("ok");
	}

	public UserBean getUserInfo(Context context) {
		return user;
	}

	public String getUserId(Context context) {
		return user == null ? null : user.getUid();
	}

	public void checkUpdate(Context context, UpdateListener listener) {
		listener.onUpdateReturned(new UpdateResponse());
	}

	public void showUpdateDialog(Context context, UpdateResponse response) {
	}
}
