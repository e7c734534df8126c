package com.kugou.game.sdk.ui.widget;

import android.app.Activity;

/** Stand-in for the Kugou game SDK's floating tool bar. */
public class ToolBar {
	public boolean shown;

	public ToolBar(Activity activity, int place) {
	}

	public void show() {
		shown = true;
	}

	public void setCustomViewVisibility(int visibility) {
	}

	public void recycle() {
		shown = false;
	}
}
