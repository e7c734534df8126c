/*
 * Listener given to PayOrderResponse's err_msg notice. Its callback ignores the code and message,
 * so answering the notice triggers nothing further.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class PayOrderMaintenanceNoopCallback
    implements OnMoyoProcessListener
{
    final PayOrderResponse owner;
	
    PayOrderMaintenanceNoopCallback(PayOrderResponse loginresponse){
        owner = loginresponse;
        return;
    }

    public final void callback(int i, String s){
    }
}
