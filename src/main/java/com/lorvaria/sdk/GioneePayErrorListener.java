/*
 * Button callback for the err_msg notice that GioneePayOrderResponseHandler shows; it keeps a
 * reference to that handler in owner.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class GioneePayErrorListener implements OnMoyoProcessListener {
    final GioneePayOrderResponseHandler owner;

    GioneePayErrorListener(GioneePayOrderResponseHandler gioneePayOrderResponseHandler){
        owner = gioneePayOrderResponseHandler;
    }
    @Override
    public void callback(int resultCode, final String data) {

    }
}
