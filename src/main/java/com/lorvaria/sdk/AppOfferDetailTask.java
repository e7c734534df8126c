/*
 * Runnable that fetches the current ad info from AppConnect for the offer SDK's context, shows its
 * detail page through AppDetail, and then reports status 1 as soon as the show call returns, not
 * when the page is closed.
 */
package com.lorvaria.sdk;

import cn.waps.AdInfo;
import cn.waps.AppConnect;
import cn.waps.extend.AppDetail;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class AppOfferDetailTask implements Runnable {

	final AppOfferSDK sdk;
	private final OnMoyoProcessListener listener;
	
	AppOfferDetailTask(final AppOfferSDK sdk, final OnMoyoProcessListener listener) {
		this.sdk = sdk;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		AdInfo adInfo = AppConnect.getInstance(sdk.context).getAdInfo();
        AppDetail.getInstanct().showAdDetail(sdk.context, adInfo);
        listener.callback(1, null);
	}

}
