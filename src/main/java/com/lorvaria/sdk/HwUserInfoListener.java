/*
 * Completes the HwID step of login. On loginStatus "1" it stores the access token on the callback,
 * sends it to the game server through requestUserLogin, and shows the small buoy window.
 */
package com.lorvaria.sdk;

import com.huawei.gamebox.buoy.sdk.inter.UserInfo;
import com.huawei.gb.huawei.GlobalParam;

import java.util.HashMap;

final class HwUserInfoListener implements UserInfo {

	final HwIdLoginCallback loginCallback;
	
	HwUserInfoListener(final HwIdLoginCallback loginCallback) {
		this.loginCallback = loginCallback;
	}
	
	public final void dealUserInfo(final HashMap userInfo) {
		// Null info reports 5; any loginStatus other than "1" produces no callback at all.
		if (userInfo == null) {
			// 登录失败
			loginCallback.huaweiChannel.loginListener.callback(5, null);
		}
		// 获取accessToken等数据
		else if ("1".equals((String) userInfo.get("loginStatus"))) {
			loginCallback.accessToken = (String) userInfo.get("accesstoken");
								
			// 此处访问游戏服务器
			HuaweiChannel.requestUserLogin(loginCallback.huaweiChannel, loginCallback.accessToken, loginCallback.huaweiChannel.loginListener);
			
			GlobalParam.hwBuoy.showSmallWindow(loginCallback.huaweiChannel.context);
		}
	}

}
