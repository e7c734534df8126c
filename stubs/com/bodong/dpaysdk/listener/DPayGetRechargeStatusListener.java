package com.bodong.dpaysdk.listener;

import com.bodong.dpaysdk.DPayResultCode;

/** Stand-in for the 91 DianJin SDK's recharge status callback. */
public abstract class DPayGetRechargeStatusListener {
	public abstract void onGetRechargeStatus(DPayResultCode code, int status, String extra);
}
