package com.lorvaria.sdk;

import com.wali.g.sdk.OnPayProcessListener;

final class WaliPayListener implements OnPayProcessListener {
	final WaliSdkHelper helper;

	WaliPayListener(WaliSdkHelper helper) {
		this.helper = helper;
	}

	@Override
	public void finishPayProcess(int code) {
	}
}
