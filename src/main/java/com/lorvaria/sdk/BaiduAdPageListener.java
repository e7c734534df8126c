/*
 * Close listener for the Baidu activity ad page; closing the page triggers no action here.
 */
package com.lorvaria.sdk;

import com.baidu.gamesdk.ActivityAdPage;

final class BaiduAdPageListener implements ActivityAdPage.Listener {

	final SDKBaiduChannel channel;
	
	BaiduAdPageListener(final SDKBaiduChannel channel) {
		this.channel = channel;
	}
	
	@Override
	public void onClose() {
		
	}

}
