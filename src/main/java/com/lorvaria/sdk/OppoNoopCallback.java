/*
 * A listener that ignores every callback. The pay-check response gives it to the maintenance
 * notice, so closing that notice triggers nothing further.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class OppoNoopCallback implements OnMoyoProcessListener {

    private final OppoPayCheckResponse parent;

    OppoNoopCallback(OppoPayCheckResponse parent) {
        this.parent = parent;
    }

    @Override
    public void callback(int status, String data) {

    }

}
