/*
 * Callback for the err_msg notice that HaimaLoginResponseHandler shows for an unexpected status;
 * any code the notice returns becomes 5 with null data for the caller.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class HaimaLoginErrorListener implements OnMoyoProcessListener {
    final HaimaLoginResponseHandler owner;
    private final OnMoyoProcessListener listener;

    HaimaLoginErrorListener(HaimaLoginResponseHandler ohaimaLoginResponseHandler, OnMoyoProcessListener oListener){
        owner = ohaimaLoginResponseHandler;
        listener = oListener;
    }

    public void callback(int resultCode, final String data) {
        listener.callback(5, null);
    }
}
