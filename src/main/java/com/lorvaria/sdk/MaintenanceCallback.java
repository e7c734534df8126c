/*
 * Handles the reply to a maintenance notice shown during login. Whatever state code the notice
 * returns is passed on to the game's login listener with no payload, reached through the parent's
 * owner, and then the login progress dialog is dismissed.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class MaintenanceCallback implements OnMoyoProcessListener {

	MaintenanceCallback(SDKTencentGameChannel parent, ProgressDialog dialog) {  
        this.parent = parent;  
        this.dialog = dialog;  
    }  

    private final SDKTencentGameChannel parent;  
    private final ProgressDialog dialog; 
    
	@Override
	public void callback(int stateCode, String data) {
        parent.owner.loginListener.callback(  
                stateCode,  
                null);  
        dialog.dismiss();  
	}

}
