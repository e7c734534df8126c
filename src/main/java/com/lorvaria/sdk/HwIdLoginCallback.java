/*
 * Receives the HwID login result and passes it to the buoy, which parses it and calls
 * HwUserInfoListener. accessToken starts empty and is filled in there.
 */
package com.lorvaria.sdk;

import android.app.Activity;

import com.huawei.gamebox.buoy.sdk.util.DebugConfig;
import com.huawei.gb.huawei.GlobalParam;
import com.huawei.hwid.openapi.out.IHwIDCallBack;

final class HwIdLoginCallback implements IHwIDCallBack {
	
	final HuaweiChannel huaweiChannel;
	
	String accessToken;
	
	HwIdLoginCallback(final HuaweiChannel huaweiChannel) {
		this.huaweiChannel = huaweiChannel;
		
		this.accessToken = "";
	}
	
	public final void onUserInfo(String jsonMsg) {
		// Without a buoy the user info cannot be processed, so login reports 5.
		if (GlobalParam.hwBuoy == null) {
			// 登录失败
			huaweiChannel.loginListener.callback(5, null);
		}
		else {
			boolean flag = GlobalParam.hwBuoy.onUserInfo(jsonMsg, new HwUserInfoListener(this), (Activity)huaweiChannel.context);
			
			// A false return is only logged; loginListener gets no callback in that case.
			if (!flag) {
				DebugConfig.e("logincallback", "Fail to login on");
			}
		}
	}
}
