package com.anzhi.usercenter.sdk.inter;

/** Stand-in for the Anzhi SDK's init callback. */
public interface InitSDKCallback {
	void ininSdkCallcack();
}
