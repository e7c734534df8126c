/*
 * Continues the Muzhiwan SDK flow once its initialization finishes. Status 1 starts the login with
 * the stored context and the source channel's API callback. Any other status reports code 2 to the
 * listener with no payload.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.muzhiwan.sdk.login.MzwApiCallback;
import com.muzhiwan.sdk.login.MzwApiFactory;

/**
 * SDK登陆初始化回调
 * 
 */
final class MuzhiwanInitCallback implements MzwApiCallback {

	
	@Override
	public void onResult(int status,Object result) {
		if ( status == 1) {
			// The stored context is cast to Activity, so it must be one; any other Context throws
			// a ClassCastException here.
			MzwApiFactory.getInstance().doLogin((Activity)context, source.apiCallback);
			

		} else {
			//初始化失败
			
			listener.callback(
					2, null);
		}
	}

	MuzhiwanInitCallback(MuzhiwanChannel source,Context context,OnMoyoProcessListener listener) {
	    this.source = source;  
	    this.context = context;  
	    this.listener = listener;  
	}  
  
    private final MuzhiwanChannel source;  
    private final Context context;  
    private final OnMoyoProcessListener listener; 
}
