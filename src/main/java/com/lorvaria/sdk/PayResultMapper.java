/*
 * Collapses any result into two codes for the wrapped pay listener: 1 stays 1, every other value
 * becomes 3, and the id is always dropped.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

//充值接口，实现在充值成功后，将状态回调给上级
final class PayResultMapper implements OnMoyoProcessListener {
	/**
	 * 充值结果回调句柄
	 */
	private final OnMoyoProcessListener payListener;
	final DPayChannel channel;
	
	PayResultMapper(DPayChannel moyoPay,OnMoyoProcessListener payListener){
		this.channel = moyoPay;
		this.payListener =payListener;
	}
	public void callback(int result, String id) {

		if (result == 1) {
			payListener.callback(1, null);
		} else {
			payListener.callback(3, null);
		}
	}
}
