/*
 * Creates the UCGameSDK float button with a logging callback and then shows it with fixed position
 * arguments, packaged as a Runnable.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;

final class UCFloatButtonTask implements Runnable {
	UCFloatButtonTask(SDKUCChannel channel, Context context) {
		this.channel = channel;
		this.context = context;
	}

	public final void run() {
		try {
			// The context must be an Activity. Show is reached only if creation succeeds, and
			// either checked exception is only printed.
			UCGameSDK.defaultSDK().createFloatButton((Activity) context,
					new UCFloatButtonCallback(this));
			UCGameSDK.defaultSDK().showFloatButton((Activity) context, 100D,
					50D, true);
		} catch (UCCallbackListenerNullException uccallbacklistenernullexception) {
			uccallbacklistenernullexception.printStackTrace();
		} catch (UCFloatButtonCreateException ucfloatbuttoncreateexception) {
			ucfloatbuttoncreateexception.printStackTrace();
		}
	}

	final SDKUCChannel channel;
	private final Context context;
}
