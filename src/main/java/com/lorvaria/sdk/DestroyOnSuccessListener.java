/*
 * Wraps an exit listener: on result 1 it destroys the manager's downjoy instance, if there is one,
 * and runs DownjoySdkManager.afterDownjoyDestroy before forwarding 1; any other result is
 * forwarded as 3.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class DestroyOnSuccessListener implements OnMoyoProcessListener {
	
	final DownjoySdkManager channel;

	private final OnMoyoProcessListener listener;
	
	DestroyOnSuccessListener(final DownjoySdkManager channel, final OnMoyoProcessListener listener) {
		this.channel = channel;
		
		this.listener = listener;
	}

	@Override
	public final void callback(final int result, final String data) {
		if (1 == result) {
			if (channel.downjoy != null) {
				channel.downjoy.destroy();
				
				DownjoySdkManager.afterDownjoyDestroy(channel);
			}
			
			listener.callback(1, null);
		}
		else {
			listener.callback(3, null);
		}
	}
}
