package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Ignores the maintenance dialog result.
 */
final class SohuNoopCallback
    implements OnMoyoProcessListener
{
    final LetvOrderResponse owner;

    SohuNoopCallback(LetvOrderResponse owner){
        this.owner = owner;
    }

    public final void callback(int code, String msg){
    }
}
