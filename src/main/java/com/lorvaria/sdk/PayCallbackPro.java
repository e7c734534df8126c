/*
 * Handles results from the Unipay "Pro" callback interface, which pay in SDKTencentChannel passes
 * to LaunchPay. Result codes map the same way as in PayCallback: 0 gives code 1 with user info, 2
 * gives 3, and anything else gives 5. On success, a pay_act record is posted that carries the
 * order's mid and plain user info and the actual saved amount from the response. It has no openid,
 * pf or pfkey fields.
 */
package com.lorvaria.sdk;

import android.util.Log;

import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.Logger;
import com.lorvaria.platform.UtilsMoyo;
import com.tencent.unipay.plugsdk.IUnipayServiceCallBackPro;
import com.tencent.unipay.plugsdk.UnipayResponse;

import org.json.JSONObject;

final class PayCallbackPro extends IUnipayServiceCallBackPro.Stub {

	PayCallbackPro(SDKTencentChannel owner) {
		this.owner = owner;
	}

	@Override
	public void UnipayNeedLogin() {
		Log.i("UnipayPlugAPI", "UnipayNeedLogin");
	}

	private final SDKTencentChannel owner;

	@Override
	public void UnipayCallBack(UnipayResponse response) {
		Log.i("UnipayPlugAPI",
				"UnipayCallBack \n\nresultCode = " + response.resultCode
						+ "\npayChannel = " + response.payChannel
						+ "\npayState = " + response.payState
						+ "\nproviderState = " + response.provideState
						+ "\nsavetype = " + response.extendInfo);
		switch (response.resultCode) {
		case 0:
			// The listener learns of success before the record is sent, regardless of whether the
			// request later succeeds.
			owner.payListener.callback(
					1,
					owner.payInfo.getUserInfo());

			JSONObject obj = new JSONObject();
			try {
				obj.put("mod", "pay_act");
				obj.put("system", "android");
				if (owner.loginType == 1)
					obj.put("app", "qq");
				else
					obj.put("app", "wx");

				obj.put("imei", UtilsMoyo.getImei(owner.context));
				obj.put("cid", GlobalData.initData.getInt("cid"));

				obj.put("ua", UtilsMoyo.getUA() + "_"
						+ UtilsMoyo.getSize(owner.context));
				obj.put("appid", GlobalData.initData.getInt("moyoAppId"));
				obj.put("appkey", GlobalData.initData.getString("moyoAppKey"));
				obj.put("mid", owner.payInfo.getMid());
				obj.put("userinfo", owner.payInfo.getUserInfo());
				obj.put("org_loc", "re_pay");
				// realSaveNum comes from the service response rather than the requested count in
				// payInfo.
				obj.put("amount", response.realSaveNum);
				obj.put("oid", System.currentTimeMillis());

			} catch (Exception e) {
				e.printStackTrace();
			}

			Logger.i("QQ", obj.toString());

			// The server's reply goes to ProPayNoopResponse, which ignores every form of data.
			NetManager
					.getInstance()
					.httpRequestEx(
							obj.toString(),
							null,
							(byte) 3,
							new ProPayNoopResponse(this));

			break;
		case 2:
			owner.payListener.callback(3,
					null);
			break;
		default:
			owner.payListener.callback(
					5, null);
			break;
		}
	}
}
