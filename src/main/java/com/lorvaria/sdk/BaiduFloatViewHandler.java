/*
 * Closes (what 1) or shows (what 2) the Baidu float view for the Activity carried in msg.obj, so
 * the sender must put an Activity there; other codes are ignored.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.baidu.gamesdk.BDGameSDK;

final class BaiduFloatViewHandler extends Handler {

	final SDKBaiduChannel channel;
	
	BaiduFloatViewHandler(final SDKBaiduChannel channel) {
		this.channel = channel;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				BDGameSDK.closeFloatView((Activity) msg.obj);
				break;
			case 2:
				BDGameSDK.showFloatView((Activity) msg.obj);
				break;
		}
	}
	
}
