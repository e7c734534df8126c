/*
 * Listener tied to a LetvOrderResponse whose callback does nothing with the code or message it
 * receives.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LetvOrderNoopCallback
    implements OnMoyoProcessListener
{
    final LetvOrderResponse owner;

    LetvOrderNoopCallback(LetvOrderResponse owner){
        this.owner = owner;
    }

    public final void callback(int code, String msg){
    }
}
