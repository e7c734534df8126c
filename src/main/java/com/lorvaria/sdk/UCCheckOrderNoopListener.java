/*
 * Receives the button result of a maintenance notice shown during an order check and ignores it;
 * the check result is posted whether or not the button is pressed.
 */
package com.lorvaria.sdk;

import com.lorvaria.interfaces.OnMoyoProcessListener;

final class UCCheckOrderNoopListener implements OnMoyoProcessListener {
	UCCheckOrderNoopListener(UCCheckOrderResponse uccheckorderresponse) {
		parent = uccheckorderresponse;
	}

	public final void callback(int i, String s) {
	}

	final UCCheckOrderResponse parent;
}
