/*
 * Reads the pay screen's JSON result and reports to the channel's pay listener: 1 with the order's
 * userInfo when err_code is 1, otherwise 2.
 */
package com.lorvaria.sdk;

import com.yx19196.callback.IPaymentCallback;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

final class PaymentCallback implements IPaymentCallback
{
	final PayHandler payHandler;
	private final MoyoPayInfo payInfo;

	PaymentCallback(PayHandler payHandler, MoyoPayInfo payInfo)
	{
		this.payHandler = payHandler;
		this.payInfo = payInfo;
	}
	
	public final void onPaymentFinished(String data)
	{
		try
		{
			JSONTokener jsonParser = new JSONTokener(data);
			JSONObject jsonObject = (JSONObject)jsonParser.nextValue();
			if (jsonObject.getInt("err_code") == 1) {
				this.payHandler.channel.payListener.callback(1, this.payInfo.getUserInfo());
			} else {
				this.payHandler.channel.payListener.callback(2, null);
			}
		}
		catch (JSONException e)
		{
			// A missing err_code or unreadable reply is reported as 2, the same as a failed
			// payment.
			this.payHandler.channel.payListener.callback(2, null);
		}
	}
}
