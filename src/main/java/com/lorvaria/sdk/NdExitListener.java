package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.nd.commplatform.NdCommplatform;

/**
 * Handles the answer to the exit prompt. Code 1 starts the Nd platform exit page, whose completion
 * listener destroys the manager and reports back. Any other code reports 3 to the caller and does
 * not exit.
 */
final class NdExitListener implements OnMoyoProcessListener {

	final NdToolBarManager manager;
	private final Context context;
	private final OnMoyoProcessListener listener;
	NdExitListener(NdToolBarManager manager, Context context, OnMoyoProcessListener listener) {
		this.manager = manager;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void callback(int code, String msg) {
		if (code == 1) {
			NdCommplatform.getInstance().ndExit(new NdExitCompleteListener(this, context, listener));
		} else {
			listener.callback(3, null);
		}
	}

}
