/*
 * Result listener for the channel SDK's initialization. It casts the result to
 * ISDKInitializeResult and reports 1 on SUCCESS and 2 on any other return code. The cast throws
 * ClassCastException if a different result type arrives.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sohu.game.pay.ISDKInitializeResult;
import com.sohu.game.pay.ISDKMethodResult;

final class SohuInitListener
    implements ISDKMethodResult.Listener
{
    private final OnMoyoProcessListener listener;
    final SDkSohuChannel channel;

    SohuInitListener(SDkSohuChannel channel, OnMoyoProcessListener listener){
        this.channel = channel;
        this.listener = listener;
    }

    public final void onResult(ISDKMethodResult isdkmethodresult){
        ISDKInitializeResult isdkinitializeresult = (ISDKInitializeResult)isdkmethodresult;
        if (isdkinitializeresult.assertReturnCode(ISDKInitializeResult.RET_CODE.SUCCESS)) {
            listener.callback(1, null);
        } else {
            listener.callback(2, null);
        }
    }
}
