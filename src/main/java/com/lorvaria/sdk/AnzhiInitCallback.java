/*
 * Bridges the Anzhi SDK's init-finished callback to the channel's initListener, reporting status 1
 * with no message; init assigns that listener before handing this callback to azinitSDK.
 */
package com.lorvaria.sdk;

import com.anzhi.usercenter.sdk.inter.InitSDKCallback;

final class AnzhiInitCallback implements InitSDKCallback {

	final SDKAnzhiChannel sdk;
	
	AnzhiInitCallback(final SDKAnzhiChannel sdk) {
		this.sdk = sdk;
	}
	
	@Override
	public void ininSdkCallcack() {
		sdk.initListener.callback(1, null);
	}
	
}
