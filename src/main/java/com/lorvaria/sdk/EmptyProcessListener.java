/*
 * No-op listener used as the close handler for the maintenance notice in BaiduCheckOrderResponse;
 * it ignores every callback.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class EmptyProcessListener implements OnMoyoProcessListener {

	final BaiduCheckOrderResponse response;
	
	EmptyProcessListener(final BaiduCheckOrderResponse response) {
		this.response = response;
	}
	
	@Override
	public void callback(int status, String message) {}

}
