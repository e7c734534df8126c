/*
 * Logs each status code and data value that the float button reports. The data is cast to String,
 * so any other type throws, and a null value is logged as "null".
 */
package com.lorvaria.sdk;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;

final class UCFloatButtonCallback implements UCCallbackListener {
	UCFloatButtonCallback(UCFloatButtonTask ucfloatbuttontask) {
		parent = ucfloatbuttontask;
	}

	public final void callback(int i, Object obj) {
		Log.d("SelectServerActivity`floatButton Callback",
				(new StringBuilder("statusCode == ")).append(i)
						.append("  data == ").append((String) obj).toString());
	}

	final UCFloatButtonTask parent;
}
