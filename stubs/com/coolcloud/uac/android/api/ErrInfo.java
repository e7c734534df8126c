package com.coolcloud.uac.android.api;

/** Stand-in for the Coolpad account's error. */
public class ErrInfo {
	public final int code;

	public ErrInfo(int code) {
		this.code = code;
	}
}
