/*
 * Listener given to the error notice when XcsLoginResponse gets a status other than 1 or 7.
 * Whatever code the notice reports, the login listener receives 5 with no message.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ChannelLoginMaintenanceFailCallback
    implements OnMoyoProcessListener
{
    final XcsLoginResponse owner;
    private final OnMoyoProcessListener listener;
	
    ChannelLoginMaintenanceFailCallback(XcsLoginResponse owner, OnMoyoProcessListener listener){
        this.owner = owner;
        this.listener = listener;
        return;
    }

    public final void callback(int code, String msg){
        listener.callback(5, null);
        return;
    }
}
