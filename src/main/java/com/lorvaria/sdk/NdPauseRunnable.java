package com.lorvaria.sdk;

import android.content.Context;

import com.nd.commplatform.NdCommplatform;

/**
 * Runnable that opens the Nd platform pause page, with a completion listener built on the same
 * context. Whoever runs or posts it decides the thread.
 */
final class NdPauseRunnable implements Runnable {

	final NdToolBarManager manager;
	private final Context context;
	NdPauseRunnable(NdToolBarManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void run() {
		NdCommplatform.getInstance().ndPause(new NdPauseCompleteListener(this, context));
	}

}
