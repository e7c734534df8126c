package com.unionpay.mobile.android.global;

/** Stand-in for UnionPay's layout sizes, in pixels. */
public class Dimensions {
	public static int rowHeight = 48;
	public static int iconSize = 24;
	public static int dropdownHeight = 40;
}
