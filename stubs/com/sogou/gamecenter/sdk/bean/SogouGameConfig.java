package com.sogou.gamecenter.sdk.bean;

/** Stand-in for the Sogou game SDK's settings. */
public class SogouGameConfig {
	public boolean devMode;
	public int gid;
	public String appKey;
	public String gameName;
}
