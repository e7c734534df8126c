package com.bbk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Vivo pay's screen: it answers cancelled (result_code 6001) unless a test's own call
 * to answerPay() gives another code (9000 is paid), and returns it as the screen's result.
 */
public class PaymentActivity extends Activity {
	private static String resultCode = "6001";

	public static void answerPay(String code) {
		resultCode = code;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle order = getIntent().getBundleExtra("payment_params");
		Bundle info = new Bundle();
		info.putString("transNo", order.getString("transNo"));
		info.putBoolean("pay_result", "9000".equals(resultCode));
		info.putString("result_code", resultCode);
		info.putString("pay_msg", "9000".equals(resultCode) ? "paid" : "not paid");
		setResult(RESULT_OK, new Intent().putExtra("pay_info", info));
		finish();
	}
}
