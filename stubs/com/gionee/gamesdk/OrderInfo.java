package com.gionee.gamesdk;

/** Stand-in for the Gionee SDK's order. */
public class OrderInfo {
	String apiKey;
	String outOrderNo;
	String submitTime;

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public void setOutOrderNo(String outOrderNo) {
		this.outOrderNo = outOrderNo;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}
}
