package com.yx19196.utils;

import android.content.Context;
import android.content.Intent;

import com.yx19196.bean.OrderInfoVo;
import com.yx19196.callback.IExitDispatcherCallback;
import com.yx19196.callback.ILoginDispatcherCallback;
import com.yx19196.callback.IPaymentCallback;
import com.yx19196.callback.IRegisterDispatcherCallback;

import java.util.UUID;

/** Stand-in for the 19196 SDK: one local account signs in; payment fails unless a test's own call to answerPay(true) says otherwise. */
public class YLGameSDK {
	public static final String LOCAL_USER = "19196-local-1";
	private static boolean pays;

	public static void answerPay(boolean paid) {
		pays = paid;
	}

	public static void login(Context context, ILoginDispatcherCallback login, IRegisterDispatcherCallback register) {
		login.onFinished(context, new Intent().putExtra("state", "success").putExtra("userName", LOCAL_USER)
				.putExtra("token", UUID.randomUUID().toString()));
	}

	public static void performPay(Context context, OrderInfoVo order, IPaymentCallback callback) {
		callback.onPaymentFinished("{\"err_code\":" + (pays ? 1 : 0) + "}");
	}

	public static void exit(Context context, IExitDispatcherCallback callback) {
		callback.onExit(context, new Intent());
	}
}
