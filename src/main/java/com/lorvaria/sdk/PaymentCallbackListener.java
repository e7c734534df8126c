/*
 * Maps downjoy payment callbacks onto the listener. Payment success reports 1 with the order's
 * user info. A general error or a payment error reports 2, and the general error also shows its
 * message in an alert. The order string passed by the SDK is not forwarded.
 */
package com.lorvaria.sdk;

import android.content.Context;

import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;
import com.downjoy.util.Util;
import com.lorvaria.interfaces.OnMoyoProcessListener;

final class PaymentCallbackListener extends CallbackListener {
	
	final DownjoySdkManager channel;

	private final Context context;
	
	private final OnMoyoProcessListener listener;
	private final MoyoPayInfo payInfo;
	
	PaymentCallbackListener(
			final DownjoySdkManager channel, 
			final OnMoyoProcessListener listener,
			final MoyoPayInfo info,
			final Context context) {
		
		this.channel = channel;
		
		this.listener = listener;
		this.payInfo = info;
		this.context = context;
	}
	
	@Override
	public final void onError(Error error) {
		
		Util.alert(context, "onError:" + error.getMessage());
		
		listener.callback(2, null);
	}
	
	public final void onPaymentError(DownjoyError error, String order) {
		
		error.getMErrorCode();
		error.getMErrorMessage();
		
        listener.callback(2, null);
	}
	
	public final void onPaymentSuccess(String order) {
		listener.callback(1, payInfo.getUserInfo());
	}
}
