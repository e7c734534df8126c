/*
 * Listener given to the error notice when LoginResponse gets a status other than 1 or 7. It turns
 * any code from the notice into 5 for the login listener.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LoginMaintenanceFailCallback
    implements OnMoyoProcessListener
{
    final LoginResponse owner;
    private final OnMoyoProcessListener listener;
	
    LoginMaintenanceFailCallback(LoginResponse owner, OnMoyoProcessListener listener){
        this.owner = owner;
        this.listener = listener;
        return;
    }

    public final void callback(int code, String msg){
        listener.callback(5, null);
        return;
    }
}
