package com.lorvaria.sdk;

import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.OnInitCompleteListener;

/**
 * Runs when Nd platform initialisation completes. Code 0 chains straight into the Nd login page
 * with an NdLoginListener that shares the same manager, context and caller listener. Any other
 * code reports 2, and no login is attempted.
 */
final class NdInitListener extends OnInitCompleteListener {

	final NdToolBarManager manager;
	private final Context context;
	private final OnMoyoProcessListener listener;
	NdInitListener(NdToolBarManager manager, Context context, OnMoyoProcessListener listener) {
		this.manager = manager;
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected void onComplete(int code) {
		switch (code) {
		case 0:
			NdCommplatform.getInstance().ndLogin(context, new NdLoginListener(manager, context, listener));
			break;
		default:
			listener.callback(2, null);
			break;
		}

	}

}
