package com.youku.gamesdk.act;

import android.content.Context;

/** Stand-in for the Youku game SDK's start-up. */
public class YKInit {
	public YKInit(Context context) {
	}

	public void init(YKCallBack callback) {
		callback.onSuccess(null);
	}
}
