package com.android.huawei.pay.util;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for Huawei pay's helper: the text that is signed, "key=value" by key, joined by "&". */
public class HuaweiPayUtil {
	public static String getSignData(Map params) {
		StringBuilder text = new StringBuilder();
		for (Object entry : new TreeMap(params).entrySet()) {
			Map.Entry e = (Map.Entry) entry;
			if (e.getValue() == null || "sign".equals(e.getKey())) {
				continue;
			}
			text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
		}
		return text.toString();
	}
}
