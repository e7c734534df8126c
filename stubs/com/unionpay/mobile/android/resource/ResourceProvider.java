package com.unionpay.mobile.android.resource;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Stand-in for UnionPay's built-in pictures: a plain coloured square for each id. */
public class ResourceProvider {
	private static ResourceProvider instance;

	public static ResourceProvider getInstance(Context context) {
		if (instance == null) {
			instance = new ResourceProvider();
		}
		return instance;
	}

	public Drawable getDrawable(int id) {
		return getScaledDrawable(id, 24, 24);
	}

	public Drawable getScaledDrawable(int id, int width, int height) {
		ColorDrawable drawable = new ColorDrawable(0xFF000000 | (id * 0x2F1B7) & 0xFFFFFF);
		drawable.setBounds(0, 0, width, height);
		return drawable;
	}
}
