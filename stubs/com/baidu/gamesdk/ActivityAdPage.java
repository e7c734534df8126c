package com.baidu.gamesdk;

import android.app.Activity;

/** Stand-in for the Baidu game SDK's pause ad page: it shows no ad, so it closes at once on resume. */
public class ActivityAdPage {
	public interface Listener {
		void onClose();
	}

	private final Listener listener;

	public ActivityAdPage(Activity activity, Listener listener) {
		this.listener = listener;
	}

	public void onPause() {
	}

	public void onResume() {
		listener.onClose();
	}

	public void onStop() {
	}

	public void onDestroy() {
	}
}
