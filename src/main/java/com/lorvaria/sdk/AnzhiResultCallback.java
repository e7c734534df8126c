/*
 * Single result callback registered with the Anzhi user center in init, dispatching on the
 * callback_key field of the JSON result. Pay results go to the channel's payListener, logout goes
 * to logoutListener when one is set, and a successful login starts the server token exchange
 * through SDKAnzhiChannel.requestLogin. Unknown keys do nothing and unparsable JSON only prints a
 * stack trace.
 */
package com.lorvaria.sdk;

import android.util.Log;

import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.item.CPInfo;

import org.json.JSONException;
import org.json.JSONObject;

final class AnzhiResultCallback implements AnzhiCallback {

	final SDKAnzhiChannel sdk;
	
	AnzhiResultCallback(final SDKAnzhiChannel sdk) {
		this.sdk = sdk;
	}
	
	@Override
	public void onCallback(CPInfo cpInfo, String result) {
		Log.e("anzhiTest", "result received");
        try {
			JSONObject jo = new JSONObject(result);
			String callback_key = jo.optString("callback_key");
			if("key_pay".equals(callback_key))
			{
                int code =jo.optInt("code");
                String code_desc = jo.optString("desc");
                String trade_id = jo.optString("order_id");
                String goods_id = jo.optString("price");
                String trade_time = jo.optString("time");
                // Codes 200 and 201 count as paid and report 1 with the stored order's user info;
                // any other code reports 2 with the desc text.
                if (code == 201 || code == 200) 
                {
                	sdk.payListener.callback(1, sdk.payInfo.getUserInfo());
                }
                else
                {
                	sdk.payListener.callback(2, code_desc);
                }
            } else if ("key_logout".equals(callback_key)) {
               if(sdk.logoutListener!=null){
            	   sdk.logoutListener.callback(1, null);
              }
            } else if("key_login".equals(callback_key)){
                int code = jo.optInt("code");
                String sid = jo.optString("sid");
                String uid = jo.optString("uid");
                if (code == 200) {
                    if(sdk.loginListener!=null){
                    	// The token is sid and uid joined by an underscore, e.g. sid abc and uid
                    	// 42 give abc_42; login results with other codes, or with no login
                    	// listener, get no callback.
                    	String token = sid + "_" + uid;
                    	SDKAnzhiChannel.requestLogin(sdk, token, sdk.loginListener);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
	}
	
}
