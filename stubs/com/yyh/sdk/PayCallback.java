package com.yyh.sdk;

/** Stand-in for the Yyh SDK's pay callback: 2001 paid. */
public interface PayCallback {
	void onPayResult(int result, String cpOrderId, String moneyAmount);
}
