package com.mumayi.paymentmain.util;

/** Stand-in for the Mumayi SDK's log: prints. */
public class PaymentLog {
	private static final PaymentLog instance = new PaymentLog();

	public static PaymentLog getInstance() {
		return instance;
	}

	public void d(String message) {
		System.out.println("Mumayi: " + message);
	}

	public void E(String tag, Exception e) {
		System.out.println(tag + ": " + e);
	}
}
