/*
 * Reports 1 with the order's user info whenever the ITSAPI pay view closes; onClose carries no
 * payment outcome to check.
 */
package com.lorvaria.sdk;

import cn.itools.paysdk.OnClosePayViewListener;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ItoolsPayCloseListener implements OnClosePayViewListener {

	final SDKItoolsChannel channel;
	
	private final OnMoyoProcessListener listener;
	private final MoyoPayInfo payInfo;
	
	ItoolsPayCloseListener(
			final SDKItoolsChannel channel, 
			final OnMoyoProcessListener listener,
			final MoyoPayInfo info) {
		
		this.channel = channel;
		
		this.listener = listener;
		this.payInfo = info;
	}
	
	public void onClose() {
		
		listener.callback(1, payInfo.getUserInfo());
	}
}
