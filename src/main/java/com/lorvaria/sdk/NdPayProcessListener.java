/*
 * Maps the Nd payment result code onto the caller's listener. Code 0 reports 1 with the order's
 * user info. Code -18004 reports 3. Code -18003 and every other code report 2. The user info comes
 * from the MoyoPayInfo captured when payment began.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.nd.commplatform.NdMiscCallbackListener;

final class NdPayProcessListener implements NdMiscCallbackListener.OnPayProcessListener {

	final NdToolBarManager manager;
	private final OnMoyoProcessListener listener;
	private final MoyoPayInfo payInfo;
	NdPayProcessListener(NdToolBarManager manager, OnMoyoProcessListener listener, MoyoPayInfo payInfo) {
		this.manager = manager;
		this.listener = listener;
		this.payInfo = payInfo;
	}

	@Override
	public void finishPayProcess(int code) {
		switch (code) {
		case 0:// 成功
			listener.callback(1, payInfo.getUserInfo());
			break;
		case -18004:// 取消支付
			listener.callback(3, null);
			break;
		case -18003:// 支付失败
			listener.callback(2, null);
			break;
		default:
			listener.callback(2, null);
			break;
		}

	}

}
