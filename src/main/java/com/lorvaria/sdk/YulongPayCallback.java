/*
 * Maps the Yulong pay SDK result to the caller's listener. Code 1001 reports 1 with the order's
 * user info only when a sign value is present and PayRequest.isLegalSign accepts it with the
 * appKey from GlobalData. Code 1003 reports 3, code 1004 reports nothing, and any other code
 * reports 2.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.yulong.android.coolplus.mpay.ifmgr.IPayResultCallback;
import com.yulong.android.coolplus.mpay.tools.PayRequest;

final class YulongPayCallback implements IPayResultCallback {

	final SdkSingleton channel;
	private final OnMoyoProcessListener listener;
	private final Context context;
	private final MoyoPayInfo payInfo;
	
	YulongPayCallback(final SdkSingleton channel, final OnMoyoProcessListener listener, final Context context, final MoyoPayInfo payInfo) {
		this.channel = channel;
		this.listener = listener;
		this.context = context;
		this.payInfo = payInfo;
	}
	
	@Override
	public void onPayResult(int resultCode, String signValue, String resultInfo) {
		if (1001 == resultCode) {
			Log.e("xx", "signValue = " + signValue);
			if (signValue == null) {
				listener.callback(2, null);
				return;
			}
			boolean islegal = PayRequest.isLegalSign(signValue,GlobalData.initData.getString("appKey"));
			if (islegal) {
				Log.e("payexample", "islegalsign: " + true);
			} else {
				Toast.makeText(context, "支付成功，但是验证签名失败", Toast.LENGTH_SHORT).show();
				listener.callback(2, null);
				return;
			}
			listener.callback(1, payInfo.getUserInfo());
		} else if (1003 == resultCode) {
			listener.callback(3, null);
		} else if (1004 == resultCode) {
		} else {
			listener.callback(2, null);
		}
	}

}
