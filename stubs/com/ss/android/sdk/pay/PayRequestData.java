package com.ss.android.sdk.pay;

/** Stand-in for Toutiao pay's order. */
public class PayRequestData {
	final String orderId;
	final String productName;
	final int amount;

	public PayRequestData(String orderId, String productName, int amount) {
		this.orderId = orderId;
		this.productName = productName;
		this.amount = amount;
	}
}
