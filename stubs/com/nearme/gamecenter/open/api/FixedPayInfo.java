package com.nearme.gamecenter.open.api;

/** Stand-in for the Oppo game center SDK's fixed-price order. */
public class FixedPayInfo {
	private final String orderId;
	final String attach;
	final int amount;
	String productDesc;
	String productName;
	String callbackUrl;
	int goodsCount;

	public FixedPayInfo(String orderId, String attach, int amount) {
		this.orderId = orderId;
		this.attach = attach;
		this.amount = amount;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public void setGoodsCount(int goodsCount) {
		this.goodsCount = goodsCount;
	}
}
