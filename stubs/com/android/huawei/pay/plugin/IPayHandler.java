package com.android.huawei.pay.plugin;

import java.util.Map;

/** Stand-in for Huawei pay's result callback. */
public interface IPayHandler {
	void onFinish(Map data);
}
