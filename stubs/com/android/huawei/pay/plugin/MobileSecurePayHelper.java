package com.android.huawei.pay.plugin;

import android.app.Activity;

import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Huawei pay: it answers cancelled (returnCode 30000) unless a test's own call to
 * answerPay() gives another returnCode and errMsg ("0" and "success" is paid); a paid result is
 * signed with this stand-in's own key, which publicKey() gives for the game to check it with.
 */
public class MobileSecurePayHelper implements IHuaweiPay {
	private static String returnCode = "30000";
	private static String errMsg = "cancel";

	public static void answerPay(String code, String message) {
		returnCode = code;
		errMsg = message;
	}

	/** The key a game checks this stand-in's signatures with. */
	public static String publicKey() {
		return standin.Rsa.publicKey();
	}

	public void startPay(Activity activity, Map params, IPayHandler handler) {
		Map<String, String> result = new HashMap<String, String>();
		result.put("returnCode", returnCode);
		result.put("errMsg", errMsg);
		if (!"0".equals(returnCode) || !"success".equals(errMsg)) {
			handler.onFinish(result);
			return;
		}
		result.put("amount", String.valueOf(params.get("amount")));
		result.put("requestId", String.valueOf(params.get("requestId")));
		result.put("extReserved", String.valueOf(params.get("extReserved")));
		result.put("orderID", "hw" + System.nanoTime());
		result.put("sign", Rsa.sign(HuaweiPayUtil.getSignData(without(result, "returnCode")),
				standin.Rsa.privateKey()));
		handler.onFinish(result);
	}

	private static Map<String, String> without(Map<String, String> map, String key) {
		Map<String, String> copy = new HashMap<String, String>(map);
		copy.remove(key);
		return copy;
	}
}
