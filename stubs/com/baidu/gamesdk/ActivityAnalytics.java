package com.baidu.gamesdk;

import android.app.Activity;

/** Stand-in for the Baidu game SDK's analytics: it keeps nothing. */
public class ActivityAnalytics {
	public ActivityAnalytics(Activity activity) {
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
