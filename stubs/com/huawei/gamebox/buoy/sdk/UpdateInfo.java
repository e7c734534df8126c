package com.huawei.gamebox.buoy.sdk;

/** Stand-in for the Huawei buoy's update notice. */
public class UpdateInfo {
	private final String newFeatures;

	public UpdateInfo(String newFeatures) {
		this.newFeatures = newFeatures;
	}

	public String getNewFeatures() {
		return newFeatures;
	}
}
