/*
 * Turns the payment SDK's result callback into a JSON object with a single "code" field and passes
 * it to the listener. Code 1 means a verified RSA signature or result code 8888. Code 2 means a
 * missing or failed signature, or any unlisted result in single mode. Code 3 means result code 2
 * in single mode. Outside single mode those last cases only log and show a toast, and the listener
 * is not called. The same result object is reused, so a later call overwrites the earlier code.
 */
package com.lorvaria.moyosdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.utils.RSAHelper;
import com.lorvaria.platform.GlobalData;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

	final class PayResultHandler implements IPayResultCallback {

		private final Context context;
		final JSONObject result;
		final MoyoOfficialSDK sdk;
		private final MoyoOfficialListener listener;

		PayResultHandler(MoyoOfficialSDK sdk, MoyoOfficialListener listener, Context context ) {
			this.sdk = sdk;
			this.listener = listener;
			this.context = context;
			result = new JSONObject();
		}
		/**
		 * 显示支付结果
		 * @param code
		 * @param info
		 */
		private void showPayError(int code, String info){
			// The fallback text only reaches the toast; the log line prints the raw info, which
			// may be empty.
			String errorInfo = "";
			if(TextUtils.isEmpty(info)){
				errorInfo = "unkown error";
			}else{
				errorInfo = info;
			}
			Log.e("IAPPPAY", "failure pay, callback cp errorinfo : "+code+","+info);
			Toast.makeText(context, "payfail:[resultCode:" + code + "," + errorInfo + "]", Toast.LENGTH_LONG).show();
		}

		@Override
		public void onPayResult(int resultCode, String signvalue, String resultInfo) {
			//resultCode= 0, 表示支付成功
			switch (resultCode) {
				case 0:
					Log.i("IAPPPAY", "sign = " + signvalue);
					if (TextUtils.isEmpty(signvalue)) {
						Log.e("IAPPPAY", "pay success,but it's signValue is null");
						Toast.makeText(context, "pay success, but sign value is null", Toast.LENGTH_LONG).show();
						
						
						try {
							result.put("code", 2);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						listener.callBack(result);
						return;
					} else {//对返回的data和sign进行验签
						boolean checksign = false;
						try {
							//对data进行urldecode
							int signIndex = signvalue.indexOf("&sign=");
							// Takes everything after the first ten characters and before "&sign="
							// as the signed data. If "&sign=" is absent, indexOf gives -1,
							// substring throws, and the empty catch leaves checksign false.
							String data = signvalue.substring(10, signIndex);
							data = URLDecoder.decode(data);
			
							//对sign进行urldecode
							int signTypeIndex = signvalue.indexOf("&signtype=");
							// The signature lies between "&sign=" (six characters) and
							// "&signtype=". Whatever follows the ten-character "&signtype=" marker
							// is read as the type.
							String sign = signvalue.substring(signIndex + 6, signTypeIndex);
							sign = URLDecoder.decode(sign);
			
							// sign type
							String signtype = signvalue.substring(signTypeIndex + 10);
			
							//使用公钥对sign进行rsa验证
							if (signtype.equals("RSA") && RSAHelper.verify(data, GlobalData.initData.getString("appKey"), sign)) {
								checksign = true;
							} else {
								// Reached for a non-RSA type or a failed verification. An
								// exception thrown while parsing or verifying skips this log and
								// also leaves checksign false.
								Log.e("IAPPPAY", "wrong type ");
							}
			
						} catch (Exception e) {
			
						}
			
						if(checksign){
							try {
								result.put("code", 1);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							listener.callBack(result);
							return;
						}else{
							try {
								result.put("code", 2);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							
							listener.callBack(result);
							Toast.makeText(context, "pay success, sign error", Toast.LENGTH_LONG).show();
						}
					}
					break;
				case 2:
					if (GlobalData.initData.getBoolean("isSingle")) {
						try {
							result.put("code", 3);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						listener.callBack(result);
					} else {
						showPayError(resultCode, resultInfo);
					}
					break;
				// Result 8888 is reported as success (code 1) with no signature check.
				case 8888:
					try {
						result.put("code", 1);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
					listener.callBack(result);
					break;
	
				default:
					if (GlobalData.initData.getBoolean("isSingle")) {
						try {
							result.put("code", 2);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						listener.callBack(result);
					} else {
						showPayError(resultCode, resultInfo);
					}
				
					break;
			}
		}

	}
