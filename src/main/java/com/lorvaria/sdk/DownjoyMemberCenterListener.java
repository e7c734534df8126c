/*
 * Callback for the Downjoy member-center dialog. A general error shows an alert with "onError:"
 * before the message. Back and member-center errors only run the CallbackListener base behaviour
 * and report nothing further.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;
import com.downjoy.util.Util;

final class DownjoyMemberCenterListener extends CallbackListener {

	final DownjoySdkManager manager;
	private final Context context;
	DownjoyMemberCenterListener(DownjoySdkManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void onError(Error error) {
		super.onError(error);
		String msg = error.getMessage();
		Util.alert(context, "onError:" + msg);
	}

	@Override
	public void onMemberCenterBack() {
		super.onMemberCenterBack();
	}

	@Override
	public void onMemberCenterError(DownjoyError downjoyerror) {
		super.onMemberCenterError(downjoyerror);
	}
}
