package com.sogou.gamecenter.sdk.listener;

import android.content.Context;

/** Stand-in for the Sogou game SDK's exit callback. */
public abstract class OnExitListener {
	public OnExitListener(Context context) {
	}

	public abstract void onCompleted();
}
