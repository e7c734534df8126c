package com.nearme.gamecenter.open.api;

/** Stand-in for the Oppo game center SDK's settings, which a game extends. */
public abstract class GameCenterSettings {
	public static boolean isDebugModel;
	public static boolean isOritationPort;
	final String appKey;
	final String appSecret;

	public GameCenterSettings(String appKey, String appSecret) {
		this.appKey = appKey;
		this.appSecret = appSecret;
	}

	public abstract void onForceReLogin();

	public abstract void onForceUpgradeCancel();
}
