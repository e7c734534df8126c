/*
 * Result listener for a channel SDK payment. SUCCESS reports 1 with the MoyoPayInfo's user info
 * string, while ORDER_FAIL, FAIL and CANCEL all report 2 with no message. Any other return code
 * leaves the listener uncalled.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sohu.game.pay.ISDKMethodResult;
import com.sohu.game.pay.ISDKPayResult;

final class SohuPayListener
    implements ISDKMethodResult.Listener
{
    final SDkSohuChannel channel;
    private final MoyoPayInfo info;
    private final OnMoyoProcessListener listener;

    SohuPayListener(SDkSohuChannel channel, OnMoyoProcessListener listener, MoyoPayInfo moyopayinfo){
        this.channel = channel;
        this.listener = listener;
        info = moyopayinfo;
    }

    public final void onResult(ISDKMethodResult isdkmethodresult){
        ISDKPayResult isdkpayresult = (ISDKPayResult)isdkmethodresult;
        if (isdkpayresult.assertReturnCode(ISDKPayResult.RET_CODE.SUCCESS)) {
            // On success the caller gets back the user info string it supplied, not an order id.
            listener.callback(1, info.getUserInfo());
        } else if (isdkpayresult.assertReturnCode(ISDKPayResult.RET_CODE.ORDER_FAIL)) {
            listener.callback(2, null);
        } else if (isdkpayresult.assertReturnCode(ISDKPayResult.RET_CODE.FAIL)) {
            listener.callback(2, null);
        } else if (isdkpayresult.assertReturnCode(ISDKPayResult.RET_CODE.CANCEL)) {
            listener.callback(2, null);
        }
    }
}
