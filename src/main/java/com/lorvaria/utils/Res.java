package com.lorvaria.utils;

import android.content.Context;

/**
 * Looks up the app's resources by name.
 */
public class Res {
	public static int drawable(Context context, String name) {
		// getIdentifier returns 0 when the package has no drawable of that name.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
