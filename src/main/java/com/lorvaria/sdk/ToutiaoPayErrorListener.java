/*
 * Button callback for the err_msg notice that ToutiaoPayResponseHandler shows; it keeps a
 * reference to that handler in owner.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ToutiaoPayErrorListener implements OnMoyoProcessListener {
    final ToutiaoPayResponseHandler owner;

    ToutiaoPayErrorListener(ToutiaoPayResponseHandler toutiaoPayResponseHandler){
        owner = toutiaoPayResponseHandler;
    }
    @Override
    public void callback(int resultCode, final String data) {

    }
}
