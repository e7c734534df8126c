/*
 * Collapses any result to two codes for the caller's listener: 1 stays 1, every other code becomes
 * 3, and the message is always dropped.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class ResultForwarder implements OnMoyoProcessListener
{
	final StarGameChannel owner;
	private final OnMoyoProcessListener listener;
	

	ResultForwarder(StarGameChannel owner, OnMoyoProcessListener listener)
	{
		this.owner = owner;
		this.listener = listener;
	}
	
	@Override
	public final void callback(int code, String msg)
	{
		if(code == 1){		
			this.listener.callback(1, null);
		}else{
			this.listener.callback(3, null);
		}
	}
	
}
