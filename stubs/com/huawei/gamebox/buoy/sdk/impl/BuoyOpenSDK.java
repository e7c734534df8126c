package com.huawei.gamebox.buoy.sdk.impl;

import android.app.Activity;
import android.content.Context;

import com.huawei.gamebox.buoy.sdk.IBuoyOpenSDK;
import com.huawei.gamebox.buoy.sdk.IGameCallBack;
import com.huawei.gamebox.buoy.sdk.InitParams;
import com.huawei.gamebox.buoy.sdk.inter.UserInfo;
import com.huawei.gb.huawei.GlobalParam;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Stand-in for the Huawei buoy: it starts at once, turns the account's sign-in JSON into the buoy's
 * user info, and shows or hides its window. signOut() is its user leaving the account.
 */
public class BuoyOpenSDK implements IBuoyOpenSDK {
	private static final BuoyOpenSDK instance = new BuoyOpenSDK();
	public boolean smallWindowShown;

	public static BuoyOpenSDK getIntance() {
		return instance;
	}

	public void init(Context context, InitParams params) {
		params.callback.onInitStarted();
		params.callback.onInitSuccessed();
	}

	public boolean onUserInfo(String json, UserInfo listener, Activity activity) {
		HashMap<String, String> info = new HashMap<String, String>();
		try {
			JSONObject user = new JSONObject(json);
			info.put("loginStatus", "1");
			info.put("accesstoken", user.getString("userID") + "|" + user.getString("accessToken"));
		} catch (Exception e) {
			listener.dealUserInfo(null);
			return false;
		}
		listener.dealUserInfo(info);
		return true;
	}

	public void showSmallWindow(Context context) {
		smallWindowShown = true;
	}

	public void hideSmallWindow(Context context) {
		smallWindowShown = false;
	}

	public void hideBigWindow(Context context) {
	}

	public void updateApp(Context context, IGameCallBack callback) {
	}

	public void destroy(Context context) {
		smallWindowShown = false;
	}

	/** What the buoy does when its user signs out. */
	public void signOut() {
		smallWindowShown = false;
		GlobalParam.logoutListener.callback(1, null);
	}
}
