package com.pipaw.pipawpay;

/** Stand-in for the Pipaw SDK's login callback: 2001 signed in (JSON sid, time, username), 2000 cancelled. */
public interface PipawLoginListener {
	void callback(int code, String data);
}
