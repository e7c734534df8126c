package com.huawei.gamebox.buoy.sdk;

/** Stand-in for the Huawei buoy's start parameters. */
public class InitParams {
	final String appId;
	final String payId;
	final String secret;
	public final IGameCallBack callback;

	public InitParams(String appId, String payId, String secret, IGameCallBack callback) {
		this.appId = appId;
		this.payId = payId;
		this.secret = secret;
		this.callback = callback;
	}
}
