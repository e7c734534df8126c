/*
 * Button callback for the err_msg notice that HaimaPayResponseHandler shows; it keeps a reference
 * to that handler in owner.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class HaimaPayErrorListener implements OnMoyoProcessListener {
    final HaimaPayResponseHandler owner;

    HaimaPayErrorListener(HaimaPayResponseHandler haimaPayResponseHandler){
        owner = haimaPayResponseHandler;
    }
    @Override
    public void callback(int resultCode, final String data) {

    }
}
