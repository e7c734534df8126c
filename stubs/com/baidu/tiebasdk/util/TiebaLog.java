package com.baidu.tiebasdk.util;

/** Stand-in for the Tieba SDK's log: prints the line. */
public class TiebaLog {
	public static void e(String tag, String where, String message) {
		System.out.println(tag + " " + where + ": " + message);
	}
}
