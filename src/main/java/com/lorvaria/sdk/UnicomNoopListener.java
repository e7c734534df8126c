package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

/**
 * Ignores the error notice's close, because no further step follows.
 */
final class UnicomNoopListener implements OnMoyoProcessListener {
	UnicomNoopListener(UnicomPayOrderResponse unicompayorderresponse) {
		parent = unicompayorderresponse;
	}

	public final void callback(int i, String s) {
	}

	final UnicomPayOrderResponse parent;
}
