/*
 * Callback for the err_msg notice that SohuLoginResponseHandler shows; whatever code the notice
 * returns, the caller's listener receives 5 with null data.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class SohuLoginErrorListener implements OnMoyoProcessListener {
    final SohuLoginResponseHandler owner;
    private final OnMoyoProcessListener listener;

    SohuLoginErrorListener(SohuLoginResponseHandler sohuLoginResponseHandler, OnMoyoProcessListener oListener){
        owner = sohuLoginResponseHandler;
        listener = oListener;
    }

    public void callback(int resultCode, final String data) {
        listener.callback(5, null);
    }
}
