package com.haima.loginplugin;

/** Stand-in for the Haima SDK's signed-in user. */
public class ZHPayUserInfo {
	public String udid;
	public String loginToken;
}
