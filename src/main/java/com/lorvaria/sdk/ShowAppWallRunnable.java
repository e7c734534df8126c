package com.lorvaria.sdk;

import android.content.Intent;

import cn.waps.extend.AppWall;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Runnable that starts the AppWall activity from the SDK's context. It reports 1 to the listener
 * as soon as startActivity returns, not when the wall is closed.
 */
final class ShowAppWallRunnable implements Runnable {

	final AppOfferSDK sdk;
	private final OnMoyoProcessListener listener;
	ShowAppWallRunnable(AppOfferSDK sdk, OnMoyoProcessListener listener) {
		this.sdk = sdk;
		this.listener = listener;
	}

	@Override
	public void run() {
		Intent intent = new Intent(sdk.context, AppWall.class);
		sdk.context.startActivity(intent);
		listener.callback(1, null);
	}

}
