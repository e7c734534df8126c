/*
 * Maps Haima payment results onto the channel's payListener. A success returns code 1 with the
 * order's userParam, the string HaimaPayResponseHandler builds, and a failure returns 2 with null
 * data.
 */
package com.lorvaria.sdk;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.payPlugin.callback.OnPayListener;
import com.haima.payPlugin.infos.ZHPayOrderInfo;

final class HaimaPayListener implements OnPayListener {
    final SDkHaimaChannel channel;

    HaimaPayListener(SDkHaimaChannel haimaChannel){
        channel = haimaChannel;
    }
    @Override
    public void onPaySuccess(ZHPayOrderInfo zhPayOrderInfo) {
        channel.payListener.callback(1,zhPayOrderInfo.userParam);
    }

    @Override
    public void onPayFailed(ZHPayOrderInfo zhPayOrderInfo, ZHErrorInfo zhErrorInfo) {
        channel.payListener.callback(2,null);
    }
}
