package com.nd.commplatform.gc.widget;

import android.content.Context;

/** Stand-in for the 91 platform's floating tool bar. */
public class NdToolBar {
	public static NdToolBar shown;

	public static NdToolBar create(Context context, int place) {
		return new NdToolBar();
	}

	public void show() {
		shown = this;
	}

	public void recycle() {
		if (shown == this) {
			shown = null;
		}
	}
}
