package com.xiaomi.gamecenter.sdk.entry;

/** Stand-in for the Xiaomi game SDK's order. */
public class MiBuyInfoOnline {
	private String cpOrderId;
	String cpUserInfo;
	int miBi;

	public String getCpOrderId() {
		return cpOrderId;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setCpUserInfo(String cpUserInfo) {
		this.cpUserInfo = cpUserInfo;
	}

	public void setMiBi(int miBi) {
		this.miBi = miBi;
	}
}
