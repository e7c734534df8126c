package com.huawei.gamebox.buoy.sdk;

import android.app.Activity;
import android.content.Context;

import com.huawei.gamebox.buoy.sdk.inter.UserInfo;

/** Stand-in for the Huawei buoy (the floating account window). */
public interface IBuoyOpenSDK {
	void init(Context context, InitParams params);

	boolean onUserInfo(String json, UserInfo listener, Activity activity);

	void showSmallWindow(Context context);

	void hideSmallWindow(Context context);

	void hideBigWindow(Context context);

	void updateApp(Context context, IGameCallBack callback);

	void destroy(Context context);
}
