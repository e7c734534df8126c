package com.huawei.gamebox.buoy.sdk.inter;

import java.util.HashMap;

/** Stand-in for the Huawei buoy's account callback. */
public interface UserInfo {
	void dealUserInfo(HashMap userInfo);
}
