package com.stargame.pay.bean;

/** Stand-in for the StarGame SDK's order. */
public class StarGameOrder {
	String orderNo;
	int price;
	String description;
	int serverId;
	String ext;

	public void setOrderNo(String value) {
		orderNo = value;
	}

	public void setPrice(int value) {
		price = value;
	}

	public void setDescription(String value) {
		description = value;
	}

	public void setServerId(int value) {
		serverId = value;
	}

	public void setExt(String value) {
		ext = value;
	}
}
