package com.sogou.gamecenter.sdk.listener;

import com.sogou.gamecenter.sdk.bean.UserInfo;

/** Stand-in for the Sogou game SDK's login callback. */
public interface LoginCallbackListener {
	void loginSuccess(int code, UserInfo user);

	void loginFail(int code, String message);
}
