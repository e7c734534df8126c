/*
 * Turns point updates from the offer-wall library into text stored in the SDK's adTag, then passes
 * that text to its pay listener: 1 on success, 2 on failure.
 */
package com.lorvaria.sdk;

import cn.waps.UpdatePointsNotifier;

final class AppOfferPointsNotifier implements UpdatePointsNotifier {

	final AppOfferSDK sdk;

	AppOfferPointsNotifier(AppOfferSDK sdk){
		this.sdk = sdk;
	}
	
	public void getUpdatePoints(String currencyName,int pointTotal) {
		// A currency "coins" with 120 points yields "coins: 120".
		sdk.adTag =  currencyName + ": " +pointTotal;
		if (sdk.payListener != null) {
			sdk.payListener.callback(1, sdk.adTag);
		}
	}

	public void getUpdatePointsFailed(String error) {
		sdk.adTag =  error;
		if (sdk.payListener != null) {
			sdk.payListener.callback(2, sdk.adTag);
		}
	}
}
