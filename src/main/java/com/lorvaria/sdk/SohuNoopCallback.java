package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Ignores the maintenance dialog result.
 */
final class SohuNoopCallback
    implements OnMoyoProcessListener
{
    final LetvOrderResponse owner;

    SohuNoopCallback(LetvOrderResponse letvorderresponse){
        owner = letvorderresponse;
    }

    public final void callback(int i, String s){
    }
}
