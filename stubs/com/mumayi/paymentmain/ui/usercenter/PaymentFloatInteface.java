package com.mumayi.paymentmain.ui.usercenter;

/** Stand-in for the Mumayi SDK's float window. */
public class PaymentFloatInteface {
	public boolean shown;

	public void show() {
		shown = true;
	}

	public void close() {
		shown = false;
	}
}
