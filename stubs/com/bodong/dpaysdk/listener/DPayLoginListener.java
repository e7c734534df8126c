package com.bodong.dpaysdk.listener;

/** Stand-in for the 91 DianJin SDK's login callback. */
public abstract class DPayLoginListener {
	public abstract void onLogin();
}
