package com.wandoujia.mariosdk.plugin.api.model.model;

/** Stand-in for the Wandoujia SDK's pay result. */
public class PayResult {
	public final String orderId;

	public PayResult(String orderId) {
		this.orderId = orderId;
	}
}
