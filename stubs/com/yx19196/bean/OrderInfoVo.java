package com.yx19196.bean;

/** Stand-in for the 19196 SDK's order. */
public class OrderInfoVo {
	String userName;
	String order;
	String serverNum;
	String playerName;
	String amount;
	String extra;
	String productName;

	public void setUserName(String value) {
		userName = value;
	}

	public void setOrder(String value) {
		order = value;
	}

	public void setServerNum(String value) {
		serverNum = value;
	}

	public void setPlayerName(String value) {
		playerName = value;
	}

	public void setAmount(String value) {
		amount = value;
	}

	public void setExtra(String value) {
		extra = value;
	}

	public void setProductName(String value) {
		productName = value;
	}
}
