package com.yx19196.callback;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the 19196 SDK's callback of this name. */
public interface IRegisterDispatcherCallback {
	void onFinished(Context context, Intent data);
}
