package com.bodong.dpaysdk.listener;

/** Stand-in for the 91 DianJin SDK's account switch callback. */
public abstract class DPaySwitchAccountListener {
	public abstract void onSwitchAccount();
}
