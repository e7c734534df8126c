/*
 * Awards a fixed number of points through AppConnect when run, using the context and points
 * notifier held by the given AppOfferSDK.
 */
package com.lorvaria.sdk;

import cn.waps.AppConnect;

final class AppOfferAwardTask implements Runnable {
	AppOfferAwardTask(final AppOfferSDK self, final int pointsToAward) {
		sdk = self;
		points = pointsToAward;
	}

	public final void run() {
		AppConnect.getInstance(sdk.context)
				.awardPoints(points, sdk.pointsNotifier);
	}

	private final int points;
	final AppOfferSDK sdk;
}
