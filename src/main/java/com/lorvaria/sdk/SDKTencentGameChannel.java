/*
 * Reads the server's reply to the login request sent by requestMoyoLogin and owns the progress
 * dialog shown for that request. Status 7 shows a maintenance notice whose callback reports to the
 * login listener and closes the dialog. Status 1 stores the iscode flag in GlobalData and reports
 * the token with code 1. Any other status closes the dialog and shows err_msg with
 * LoginCancelCallback. A null reply reports code 5, and a JSON error reports code 2.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class SDKTencentGameChannel implements HttpResponseEx {
	     
    SDKTencentGameChannel(SDKTencentChannel owner, int requestType, ProgressDialog dialog) {  
        this.owner = owner;  
        this.requestType = requestType;  
        this.dialog = dialog;  
    }  

    private final int requestType;  
    private final ProgressDialog dialog;  

	final SDKTencentChannel owner;
	
	@Override
	public void streamDataArrived(InputStream stream, String encoding) {
	}

	@Override
	public void plainDataArrived(ByteArrayOutputStream data) {
	}

	@Override
	public void jsonDataArrived(JSONObject json) {
    // Type 1 requests get no listener call here, and the dialog is not dismissed.
    if (requestType == 1)  
    {  
        return;  
    } 

    try  
    {  
        if(json == null)
        {
            owner.loginListener.callback(5, null);  
            dialog.dismiss();
        }
        else
        {
            // For status 7 the dialog stays open; MaintenanceCallback dismisses it after the
            // notice returns.
            if(json.getInt("status") == 7)
            	UtilsMoyo.showMaintenance(owner.context, json.getString("msg"), new MaintenanceCallback(this, dialog));  
            
            else if(json.getInt("status") == 1){
            	// A missing or null iscode is stored as 0.
            	GlobalData.initData.putInt("isCode", json.isNull("iscode") ? 0 : json.getInt("iscode"));
            	
                owner.loginListener.callback(1, json.getString("token"));  
                dialog.dismiss();
            } else {
                dialog.dismiss(); 
                UtilsMoyo.showMaintenance(owner.context, json.getString("err_msg"), new LoginCancelCallback(this));
            }
        }
    }  
    catch (JSONException exception)  
    {  
        // A missing status, msg, token or err_msg field ends up here and is reported as code 2.
        owner.loginListener.callback(2, null);  
        dialog.dismiss(); 
        exception.printStackTrace();
    }  		
	}

}
