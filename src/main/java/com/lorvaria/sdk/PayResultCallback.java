/*
 * Handles the payment result from the iapppay SDK for the Coolpad channel. It first clears the
 * channel's login bundle. For result code 0, it splits the signed string into content, signature
 * and sign type, and checks the signature with RSAHelper against platKey from GlobalData.initData.
 * It reports 1 with the order's user info only when the check passes and the type is RSA. Any
 * other result code, an empty sign string or a failed check reports 2.
 */
package com.lorvaria.sdk;

import android.text.TextUtils;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.utils.RSAHelper;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;

import java.net.URLDecoder;

final class PayResultCallback implements IPayResultCallback {

	final SDKCoolpadChannel channel;
	private final OnMoyoProcessListener listener;
	private final MoyoPayInfo payInfo;
	PayResultCallback(SDKCoolpadChannel channel, OnMoyoProcessListener listener, MoyoPayInfo payInfo) {
		this.channel = channel;
		this.listener = listener;
		this.payInfo = payInfo;
	}

	@Override
	public void onPayResult(int resultCode, String signValue, String resultInfo) {
		// The bundle is cleared before the result code is examined, so this happens for success
		// and failure alike.
		SDKCoolpadChannel.clearLoginBundle(channel);
		switch (resultCode) {
		case 0:// 支付成功
			Log.i("coolpadSDK", "sign = " + signValue);
			String contents = null;// 签名内容
			String sign = null;// 签名值
			String signtype = null;// 签名类型RSA

			if (TextUtils.isEmpty(signValue)) {
				Log.e("coolpadSDK", "pay success,but it's signValue is null");
				listener.callback(2, null);
				break;
			}
			boolean b = false;

			try {
				int iIndex = signValue.indexOf("&sign=");
				// The content runs from index 10 up to the &sign= marker and is URL-decoded.
				contents = URLDecoder.decode(signValue.substring(10, iIndex));
				int iIndex1 = signValue.indexOf("&signtype=");
				// The signature starts after the six characters of &sign= and runs to &signtype=.
				// The type is everything after the ten characters of &signtype=.
				sign = URLDecoder.decode(signValue.substring(iIndex + 6, iIndex1));
				signtype = signValue.substring(iIndex1 + 10);
				b = RSAHelper.verify(contents, GlobalData.initData.getString("platKey"), sign);
				if (signtype.equals("RSA") && b) {
					b = true;
				} else {
					Log.e("coolpadSDK", "wrong type ");
					b = false;
				}
			} catch (Exception e) {

			}
			// A throw during parsing or verification leaves b false, which reports 2.
			if (b) {
				listener.callback(1, payInfo.getUserInfo());
			} else {
				listener.callback(2, null);
			}
			break;
		default:
			Log.e("coolpadSDK", "failure pay, callback cp errorinfo : " + resultCode + "," + resultInfo);
			listener.callback(2, null);
			break;
		}
		Log.d("GoodsActivity", "requestCode:" + resultCode + ",signvalue:" + signValue + ",resultInfo:" + resultInfo);
	}

}
