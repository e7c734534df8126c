package com.bodong.dpaysdk.entity;

/** Stand-in for the 91 DianJin SDK's recharge order: status 0 pending, 1 done, 2 failed. */
public class DPayRechargeOrder {
	public int status;
	public String rechargeId;
	public String uRechargeId;
	public String extra;
	public float money;
	public int amount;
}
