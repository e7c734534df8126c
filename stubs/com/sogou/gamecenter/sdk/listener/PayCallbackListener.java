package com.sogou.gamecenter.sdk.listener;

/** Stand-in for the Sogou game SDK's pay callback. */
public interface PayCallbackListener {
	void paySuccess(String orderId, String appData);

	void payFail(int code, String orderId, String appData);
}
