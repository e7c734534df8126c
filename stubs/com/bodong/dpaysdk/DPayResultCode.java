package com.bodong.dpaysdk;

/** Stand-in for the 91 DianJin SDK's result code: 0 is success. */
public class DPayResultCode {
	public final int code;

	public DPayResultCode(int code) {
		this.code = code;
	}
}
