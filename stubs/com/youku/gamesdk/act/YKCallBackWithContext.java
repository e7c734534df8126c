package com.youku.gamesdk.act;

import android.content.Context;

/** Stand-in for the Youku game SDK's float window callback (its sign-out). */
public interface YKCallBackWithContext {
	void callback(Context context);
}
