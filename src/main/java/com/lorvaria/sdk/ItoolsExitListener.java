/*
 * Wraps an exit listener: result 1 calls ITSAPI onExit before forwarding 1, and any other result
 * is forwarded as 3.
 */
package com.lorvaria.sdk;

import cn.itools.paysdk.ITSAPI;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ItoolsExitListener implements OnMoyoProcessListener {
	
	final SDKItoolsChannel channel;

	private final OnMoyoProcessListener listener;
	
	ItoolsExitListener(final SDKItoolsChannel channel, final OnMoyoProcessListener listener) {
		
		this.channel = channel;
		
		this.listener = listener;
	}
	
	@Override
	public final void callback(final int result, final String data) {
		if (1 == result) {
			ITSAPI.getInstance().onExit();
			
			listener.callback(1, null);
		}
		else {
			listener.callback(3, null);
		}
	}
}
