package com.tencent.qqgamemi;

import android.content.Context;

/** Stand-in for the QQ game assistant's floating icon. */
public class QmiSdkApi {
	public static boolean shown;

	public static void showQMi(Context context, String platform) {
		shown = true;
	}

	public static void hideQMi(Context context) {
		shown = false;
	}
}
