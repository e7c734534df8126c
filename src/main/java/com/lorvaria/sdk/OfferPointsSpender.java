/*
 * A Runnable that spends the given number of offer-wall points through the AppConnect instance for
 * the SDK's context, with the outcome sent to the SDK's pointsNotifier.
 */
package com.lorvaria.sdk;

import cn.waps.AppConnect;

final class OfferPointsSpender implements Runnable {

    private final int points;
    private final AppOfferSDK offerSdk;

    OfferPointsSpender(AppOfferSDK offerSdk, int currency) {
        this.offerSdk = offerSdk;
        this.points = currency;
    }

    @Override
    public void run() {
        AppConnect.getInstance(this.offerSdk.context).spendPoints(this.points, this.offerSdk.pointsNotifier);
    }
}
