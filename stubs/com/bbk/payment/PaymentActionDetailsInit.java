package com.bbk.payment;

import android.content.Context;

/** Stand-in for Vivo pay's start-up. */
public class PaymentActionDetailsInit {
	public PaymentActionDetailsInit(Context context, String appId) {
	}
}
