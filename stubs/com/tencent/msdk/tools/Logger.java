package com.tencent.msdk.tools;

/** Stand-in for the Tencent MSDK's log: prints. */
public class Logger {
	public static void d(Object message) {
		System.out.println("MSDK: " + message);
	}

	public static void d(String tag, String message) {
		System.out.println("MSDK " + tag + ": " + message);
	}
}
