package com.lorvaria.sdk;

import android.content.Intent;

import com.mumayi.paymentmain.business.onTradeListener;

/**
 * Maps mumayi trade codes: 1 rechecks the user state and reports success, 0 reports failure, and
 * other codes are ignored.
 */
final class MumayiTradeListener implements onTradeListener {
    final SDKMumayiChannel channel;

    MumayiTradeListener(SDKMumayiChannel channel) {
        this.channel = channel;
    }

    public final void onTradeFinish(String message, int code, Intent data) {
        if (code == 1) {
            this.channel.userCenter.checkUserState(this.channel.context);
            if (this.channel.payListener != null) {
                this.channel.payListener.callback(1, null);
            }
        } else if (code == 0 && this.channel.payListener != null) {
            this.channel.payListener.callback(2, null);
        }
    }
}
