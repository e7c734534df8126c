package com.jiubang.game2324;

/** Stand-in for the 3G SDK's recharge callback: the order id, or empty when nothing was paid. */
public interface RechargeCallBack {
	void callback(String orderId);
}
