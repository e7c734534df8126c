package com.pps.sdk.platform;

/** Stand-in for the PPS platform's callback: a game overrides the events it takes. */
public class PPSPlatformListener {
	public void leavePlatform() {
	}

	public void loginResult(int code, PPSUser user) {
	}

	public void logout() {
	}

	public void paymentResult(int code) {
	}
}
