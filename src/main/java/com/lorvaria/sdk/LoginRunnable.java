package com.lorvaria.sdk;

import android.content.Context;

import com.stargame.sdk.StarGamePlatform;

/**
 * Starts the StarGame game login with the channel's shared login callback; StarGameChannel.login
 * posts it to the main looper.
 */
final class LoginRunnable implements Runnable {
	final StarGameChannel outer;
	private final Context	context;

	LoginRunnable(final StarGameChannel outer, final Context context) {
		super();
		this.outer = outer;
		this.context = context;
	}

	@Override
	public final void run() {
		StarGamePlatform.getInstance().loginForGame(context, outer.loginCallback);
	}

}
