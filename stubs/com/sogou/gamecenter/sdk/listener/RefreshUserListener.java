package com.sogou.gamecenter.sdk.listener;

import com.sogou.gamecenter.sdk.bean.UserInfo;

/** Stand-in for the Sogou game SDK's account-switch callback. */
public interface RefreshUserListener {
	void refresh(UserInfo user);
}
