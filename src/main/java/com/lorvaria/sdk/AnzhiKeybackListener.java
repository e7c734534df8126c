/*
 * Key-back callback registered with the Anzhi user center in init; it ignores every call and its
 * argument.
 */
package com.lorvaria.sdk;

import com.anzhi.usercenter.sdk.inter.KeybackCall;

final class AnzhiKeybackListener implements KeybackCall {

	final SDKAnzhiChannel sdk;
	
	AnzhiKeybackListener(final SDKAnzhiChannel sdk) {
		this.sdk = sdk;
	}
	
	@Override
	public void KeybackCall(String arg0) {}
	
}
