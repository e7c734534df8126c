package com.unionpay.mobile.android.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/** Stand-in for UnionPay's row backgrounds: plain filled shapes, pressed in a darker colour. */
public class DrawableFactory {
	private static final int NORMAL = 0xFFF3F9FD;
	private static final int PRESSED = 0xFF3F9ADF;

	public static Drawable createRoundedBackground(boolean normal) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(normal ? NORMAL : PRESSED);
		shape.setCornerRadius(8);
		return shape;
	}

	/** corners: 3 rounds the top two, 12 the bottom two, 0 none. */
	public static Drawable createCornerBackground(int color, int corners) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(color);
		float top = (corners & 3) != 0 ? 8 : 0;
		float bottom = (corners & 12) != 0 ? 8 : 0;
		shape.setCornerRadii(new float[] { top, top, top, top, bottom, bottom, bottom, bottom });
		return shape;
	}

	public static Drawable createStateDrawable(Drawable normal, Drawable pressed) {
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] { android.R.attr.state_pressed }, pressed);
		states.addState(new int[0], normal);
		return states;
	}
}
