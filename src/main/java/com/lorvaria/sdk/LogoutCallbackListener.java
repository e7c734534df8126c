/*
 * Maps downjoy logout callbacks onto the listener: logout success reports 1, and a general error
 * or a logout error reports 2. Each override calls the superclass handler first.
 */
package com.lorvaria.sdk;

import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class LogoutCallbackListener extends CallbackListener {
	
	final DownjoySdkManager channel;

	private final OnMoyoProcessListener listener;
	
	LogoutCallbackListener(final DownjoySdkManager channel, final OnMoyoProcessListener listener) {
		
		this.channel = channel;
		
		this.listener = listener;
	}
	
	@Override  
	public final void onError(Error error) {  
		super.onError(error);  
		
        listener.callback(2, null);
	}
	
	@Override  
	public final void onLogoutError(DownjoyError error) {  
		super.onLogoutError(error);  
		
		listener.callback(2, null);
	}
	
	@Override  
	public final void onLogoutSuccess() {
		super.onLogoutSuccess();
		
		listener.callback(1, null);
	}
}
