/*
 * Handles the server's reply to the login request and closes the progress dialog it was given. A
 * null reply or a JSON parse error gives code 5. Status 1 stores iscode in GlobalData, 0 when
 * absent, and returns the server token with code 1. Status 7 shows msg through
 * LenovoDismissingCallback, and any other status shows err_msg through ServerErrorCallback.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class LenovoLoginResponse implements HttpResponseEx {
    private final ProgressDialog progressDialog;
    private final OnMoyoProcessListener listener;

    public void streamDataArrived(InputStream in, String encoding) {		
    }

    public void jsonDataArrived(JSONObject jsonObj) {
    	
		if (jsonObj == null)
		{
			listener.callback(5, null);
			progressDialog.dismiss();
		} else {
			Log.i("jsonObject", "status: " + jsonObj.opt("status"));
			try {
				if (jsonObj.getInt("status") == 7) {
					UtilsMoyo.showMaintenance(context, jsonObj.getString("msg"), new LenovoDismissingCallback(this, progressDialog, listener));
				}
				else if (jsonObj.getInt("status") == 1){
					int isCode = 0;
					if (jsonObj.isNull("iscode") ) {
						isCode = 0;
					} else {
						isCode = jsonObj.getInt("iscode");
					}
					
					GlobalData.initData.putInt("isCode", isCode);
					// 成功
					listener.callback(1, jsonObj.getString("token"));
				} else {
					UtilsMoyo.showMaintenance(context, jsonObj.getString("err_msg"), new ServerErrorCallback(this, listener));				
				}

				// Reached on every branch that parsed, so the dialog closes even while a message
				// is still showing. The return skips the failure report below.
				progressDialog.dismiss();
				return;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Only reached after a JSONException, for example a missing status, msg or token
			// field.
			progressDialog.dismiss();
			listener.callback(5, null);			
		}
	
    }

    public void plainDataArrived(ByteArrayOutputStream out) {
		
    }

    LenovoLoginResponse(LenovoChannel channel, OnMoyoProcessListener listener, ProgressDialog progressDialog, Context context) {
        owner = channel;
        this.listener = listener;
        this.progressDialog = progressDialog;
        this.context = context;
    }

    final LenovoChannel owner;
    private final Context context;
}
