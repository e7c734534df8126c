/*
 * Maps the UCGameSDK exit result onto the listener. Code -703 reports 3, and -702 logs, removes
 * the float button and reports 1. Any other code is ignored.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class UCExitCallback implements UCCallbackListener {
	UCExitCallback(SDKUCChannel channel,
			OnMoyoProcessListener listener, Context context) {
		this.channel = channel;
		this.listener = listener;
		this.context = context;
	}

	public final void callback(int code, Object data) {
		if (-703 == code)
			listener.callback(3, null);
		else if (-702 == code) {
			Log.e("UCGameSDK", "\u9000\u51faSDK");
			// The context must be an Activity here, or the cast throws.
			UCGameSDK.defaultSDK().destoryFloatButton((Activity) context);
			listener.callback(1, null);
		}
	}

	final SDKUCChannel channel;
	private final Context context;
	private final OnMoyoProcessListener listener;
}
