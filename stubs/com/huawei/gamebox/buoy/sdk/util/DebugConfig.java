package com.huawei.gamebox.buoy.sdk.util;

/** Stand-in for the Huawei buoy's debug log: prints when switched on. */
public class DebugConfig {
	private static boolean log;

	public static void setLog(boolean on) {
		log = on;
	}

	public static void d(String tag, String message) {
		if (log) {
			System.out.println(tag + ": " + message);
		}
	}

	public static void e(String tag, String message) {
		System.out.println(tag + ": " + message);
	}
}
