package com.android.huawei.pay.plugin;

import android.app.Activity;

import java.util.Map;

/** Stand-in for Huawei pay's entry. */
public interface IHuaweiPay {
	void startPay(Activity activity, Map params, IPayHandler handler);
}
