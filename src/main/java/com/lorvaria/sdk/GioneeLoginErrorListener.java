/*
 * Callback for the error notice that GioneeLoginResponseHandler shows when the login reply's
 * status is neither 1 nor 7; whatever code the notice returns, the caller's listener receives 5
 * with null data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class GioneeLoginErrorListener implements OnMoyoProcessListener {
    final GioneeLoginResponseHandler owner;
    private final OnMoyoProcessListener listener;

    GioneeLoginErrorListener(GioneeLoginResponseHandler ogioneeLoginResponseHandler, OnMoyoProcessListener oListener){
        owner = ogioneeLoginResponseHandler;
        listener = oListener;
    }

    public void callback(int resultCode, final String data) {
        listener.callback(5, null);
    }
}
