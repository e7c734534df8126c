package com.baidu.adp.base;

/** Stand-in for the Baidu app framework's log: prints the line. */
public class AdpLog {
	public static void log(String message) {
		System.out.println("AdpLog: " + message);
	}
}
