package com.anzhi.usercenter.sdk.inter;

/** Stand-in for the Anzhi SDK's back-key callback. */
public interface KeybackCall {
	void KeybackCall(String where);
}
