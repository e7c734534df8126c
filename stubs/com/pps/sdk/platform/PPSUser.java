package com.pps.sdk.platform;

/** Stand-in for the PPS platform's signed-in user. */
public class PPSUser {
	public String uid;
	public String timestamp;
	public String sign;
}
