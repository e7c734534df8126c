package com.kugou.game.sdk.api.online;

/** Stand-in for the Kugou game SDK's settings. */
public class OnlineConfig {
	int merchantId;
	int appId;
	String appKey;
	int gameId;
	String code;
	int orientation;

	public void setMerchantId(int merchantId) {
		this.merchantId = merchantId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setActivityOrientation(int orientation) {
		this.orientation = orientation;
	}
}
