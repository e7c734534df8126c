/*
 * Runnable that starts the Moyo official SDK login with the string "moyo" as its second argument
 * and hands the result to a MoyoLoginListener bound to the same context and listener.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.moyosdk.MoyoOfficialSDK;

final class MoyoLoginTask implements Runnable {

	final SdkSingleton channel;
	private final Context context;
	private final OnMoyoProcessListener listener;
	
	MoyoLoginTask(final SdkSingleton channel, final Context context, final OnMoyoProcessListener listener) {
		this.channel = channel;
		this.context = context;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		MoyoOfficialSDK.getInstance().login(context, "moyo", new MoyoLoginListener(this, context, listener));
	}

}
