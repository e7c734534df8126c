package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Maintenance callback that always sends 5 to the login listener, ignoring its arguments.
 */
final class ChannelLoginMaintenanceFailCallback
    implements OnMoyoProcessListener
{
    final ChannelLoginResponse2 owner;
    private final OnMoyoProcessListener listener;
	
    ChannelLoginMaintenanceFailCallback(ChannelLoginResponse2 loginresponse, OnMoyoProcessListener onmoyoprocesslistener){
        owner = loginresponse;
        listener = onmoyoprocesslistener;
        return;
    }

    public final void callback(int i, String s){
        listener.callback(5, null);
        return;
    }
}
