/*
 * Close callback for the maintenance notice shown during an order status check. It ignores the
 * result, so closing the notice starts nothing.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class NoopCallback2 implements OnMoyoProcessListener {
    final CheckStatusResponseHandler owner;

    NoopCallback2(CheckStatusResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void callback(int result, String data) {
    }
}
