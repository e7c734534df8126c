package com.lorvaria.sdk;

import android.content.Context;

import com.nd.commplatform.NdPageCallbackListener;

/**
 * Completion listener for the Nd pause page. onComplete is empty, so closing the pause page starts
 * no further action.
 */
final class NdPauseCompleteListener extends NdPageCallbackListener.OnPauseCompleteListener {

	final NdPauseRunnable pauseRunnable;

	NdPauseCompleteListener(NdPauseRunnable pauseRunnable, Context context) {
		super(context);
		this.pauseRunnable = pauseRunnable;
	}

	@Override
	public void onComplete() {
	}

}
