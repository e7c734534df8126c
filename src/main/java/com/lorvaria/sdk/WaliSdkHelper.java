package com.lorvaria.sdk;

final class WaliSdkHelper {
	private static WaliSdkHelper instance = null;

	private WaliSdkHelper() {
	}

	public static WaliSdkHelper getInstance() {
		if (instance == null)
			instance = new WaliSdkHelper();

	    return instance;
	}
}
