/*
 * Result listener for the channel SDK's login. On SUCCESS it passes the SDK's login uid to
 * SDkSohuChannel.requestMoyoLogin with the same listener, so the listener hears the outcome of
 * that server login rather than of the SDK step. FAIL and CANCEL both report 2, and any other code
 * reports nothing.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.sohu.game.pay.ISDKLoginResult;
import com.sohu.game.pay.ISDKMethodResult;
import com.sohu.game.pay.SohuGameSDK;

final class SohuLoginListener
    implements ISDKMethodResult.Listener
{
    private final OnMoyoProcessListener listener;
    final SDkSohuChannel channel;
    private final Context context;

    SohuLoginListener(SDkSohuChannel channel, Context context, OnMoyoProcessListener listener){
        this.channel = channel;
        this.context = context;
        this.listener = listener;
    }

    public final void onResult(ISDKMethodResult isdkmethodresult){
        ISDKLoginResult isdkloginresult = (ISDKLoginResult)isdkmethodresult;
        if (isdkloginresult.assertReturnCode(ISDKLoginResult.RET_CODE.SUCCESS)) {
            SDkSohuChannel.requestMoyoLogin(channel, context, SohuGameSDK.getLoginUid(), listener);
        } else if (isdkloginresult.assertReturnCode(ISDKLoginResult.RET_CODE.FAIL)) {
            listener.callback(2, null);
        } else if (isdkloginresult.assertReturnCode(ISDKLoginResult.RET_CODE.CANCEL)) {
            listener.callback(2, null);
        }
    }
}
