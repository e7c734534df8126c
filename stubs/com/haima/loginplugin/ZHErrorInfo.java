package com.haima.loginplugin;

/** Stand-in for the Haima SDK's error. */
public class ZHErrorInfo {
	public final int code;

	public ZHErrorInfo(int code) {
		this.code = code;
	}
}
