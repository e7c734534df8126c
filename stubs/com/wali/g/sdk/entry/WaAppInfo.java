package com.wali.g.sdk.entry;

/** Stand-in for the Wali game SDK's app settings. */
public class WaAppInfo {
	int appId;
	String appKey;
	WaGameType appType;
	PayMode payMode;

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAppType(WaGameType appType) {
		this.appType = appType;
	}

	public void setPayMode(PayMode payMode) {
		this.payMode = payMode;
	}
}
