/*
 * Wraps a caller's listener for a confirm step: on status 1 it tells the Anzhi user center the
 * game is over for the stored context and reports 1, while any other status is passed on as 3,
 * with the message dropped in both cases.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class AnzhiGameOverListener implements OnMoyoProcessListener {

	final SDKAnzhiChannel sdk;
	private final OnMoyoProcessListener listener;
	private final Context context;
	
	AnzhiGameOverListener(final SDKAnzhiChannel sdk, final Context context, final OnMoyoProcessListener listener) {
		this.sdk = sdk;
		this.context = context;
		this.listener = listener;
	}
	
	@Override
	public void callback(int status, String message) {
		if (status == 1) {
        	AnzhiUserCenter.getInstance().gameOver(context);
        	listener.callback(1, null);
        } else {
        	listener.callback(3, null);
        }
	}
	
}
