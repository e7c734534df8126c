package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.nd.commplatform.NdPageCallbackListener;

/**
 * Runs when the Nd platform finishes its exit page. It calls destroy on the tool bar manager,
 * reached through the owning exit listener, before reporting 1 to the caller, so teardown precedes
 * the caller's reaction.
 */
final class NdExitCompleteListener extends NdPageCallbackListener.OnExitCompleteListener {

	final NdExitListener exitListener;
	private final OnMoyoProcessListener listener;
	NdExitCompleteListener(NdExitListener exitListener, Context context, OnMoyoProcessListener listener) {
		super(context);
		this.exitListener = exitListener;
		this.listener = listener;
	}

	@Override
	public void onComplete() {
		exitListener.manager.destroy();
		listener.callback(1, null);
	}

}
