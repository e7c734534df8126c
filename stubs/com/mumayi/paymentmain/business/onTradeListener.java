package com.mumayi.paymentmain.business;

import android.content.Intent;

/** Stand-in for the Mumayi SDK's trade callback: 1 paid, 0 failed. */
public interface onTradeListener {
	void onTradeFinish(String message, int code, Intent data);
}
