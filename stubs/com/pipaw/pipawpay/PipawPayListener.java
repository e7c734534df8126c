package com.pipaw.pipawpay;

/** Stand-in for the Pipaw SDK's pay callback: 1001 paid, 1000 cancelled, 1002 failed. */
public interface PipawPayListener {
	void callback(int code, String data);
}
