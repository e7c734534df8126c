/*
 * On ITSAPI logout, removes the float view that ItoolsLoginListener showed, then reports 1 to the
 * listener.
 */
package com.lorvaria.sdk;

import cn.itools.paysdk.ITSAPI;
import cn.itools.paysdk.OnLogoutListener;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ItoolsLogoutListener implements OnLogoutListener {

	final SDKItoolsChannel channel;
	
	private final OnMoyoProcessListener listener;
	
	ItoolsLogoutListener(
			final SDKItoolsChannel channel, 
			final OnMoyoProcessListener listener) {
		
		this.channel = channel;
		
		this.listener = listener;
	}
	
	public final void onLogout() {
		ITSAPI.getInstance().removeFloatView();
		
		listener.callback(1, null);
	}
}
