package com.yx19196.callback;

/** Stand-in for the 19196 SDK's pay callback: JSON with err_code 1 when paid. */
public interface IPaymentCallback {
	void onPaymentFinished(String data);
}
