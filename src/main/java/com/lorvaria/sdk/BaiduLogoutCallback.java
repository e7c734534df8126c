package com.lorvaria.sdk;

import com.baidu.gamesdk.BDGameSDK;
import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * On code == 1, BDGameSDK.destroy runs before code 1 is reported. Any other value reports code 3.
 */
final class BaiduLogoutCallback implements OnMoyoProcessListener {
	final SDKBaiduChannel channel;
	private final OnMoyoProcessListener listener;

	BaiduLogoutCallback(SDKBaiduChannel channel, OnMoyoProcessListener listener) {
		this.channel = channel;
		this.listener = listener;
	}

	@Override
	public void callback(int code, String msg) {
		if (code == 1) {
			BDGameSDK.destroy();
			listener.callback(1, null);
		} else {
			listener.callback(3, null);
		}
	}
}
