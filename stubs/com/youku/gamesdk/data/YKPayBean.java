package com.youku.gamesdk.data;

/** Stand-in for the Youku game SDK's order. */
public class YKPayBean extends Bean {
	String amount;
	String appOrderId;
	String notifyUri;
	String productId;
	String productName;
	String appExt1;

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAppOrderId() {
		return appOrderId;
	}

	public void setAppOrderId(String appOrderId) {
		this.appOrderId = appOrderId;
	}

	public void setNotifyUri(String notifyUri) {
		this.notifyUri = notifyUri;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setAppExt1(String appExt1) {
		this.appExt1 = appExt1;
	}
}
