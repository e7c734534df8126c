/*
 * Receives payment results from the Unipay service bound in SDKTencentChannel.start and turns them
 * into listener codes. Result 0 reports success (code 1) with the order's user info. It then posts
 * a pay_act record, built from the owner's login type, device data, GlobalData init values and the
 * TencentSession ids, through NetManager. Result 2 maps to code 3, and any other result maps to
 * code 5. The owner's payListener and payInfo must already be set, which SDKTencentChannel.pay
 * does.
 */
package com.lorvaria.sdk;

import android.util.Log;

import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.Logger;
import com.lorvaria.platform.UtilsMoyo;
import com.tencent.unipay.plugsdk.IUnipayServiceCallBack;

import java.net.URLEncoder;

import org.json.JSONObject;

final class PayCallback extends IUnipayServiceCallBack.Stub {

	PayCallback(SDKTencentChannel owner) {
		this.owner = owner;
	}

	@Override
	public void UnipayNeedLogin() {
		Log.i("UnipayPlugAPI", "UnipayNeedLogin");
	}

	private final SDKTencentChannel owner;

	@Override
	public void UnipayCallBack(int resultCode, int payChannel, int payState,
			int providerState, int saveNum, String resultMsg, String saveType) {
		Log.i("UnipayPlugAPI", "UnipayCallBack \n\nresultCode = " + resultCode
				+ "\npayChannel = " + payChannel + "\npayState = " + payState
				+ "\nproviderState = " + providerState + "\nsaveType = "
				+ saveType);
		switch (resultCode) {
		case 0:
			// Success is reported before the server record is sent, so the listener's result does
			// not depend on that request.
			owner.payListener.callback(
					1,
					owner.payInfo.getUserInfo());

			JSONObject obj = new JSONObject();
			// Any exception while filling the object is only printed, so a partly filled object is
			// still logged and sent.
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

				obj.put("openid", TencentSession.openId);

				obj.put("pf", TencentSession.pf);
				// Joined with underscores, for example server 3, role "A B" and user info "x" give
				// "3_A+B_x", because URLEncoder turns the space into a plus.
				obj.put("userinfo", owner.payInfo.getServerId() + "_"
						+ URLEncoder.encode(owner.payInfo.getRoleId()) + "_"
						+ owner.payInfo.getUserInfo());
				obj.put("pfkey", TencentSession.pfKey);
				obj.put("org_loc", "re_pay");
				obj.put("amount", saveNum);
				// The current time in milliseconds serves as the order id, so two reports in the
				// same millisecond share it.
				obj.put("oid", System.currentTimeMillis());

			} catch (Exception e) {
				e.printStackTrace();
			}

			Logger.i("QQ", obj.toString());

			// The reply is handed to PayNoopResponse, whose callbacks are empty, so the server's
			// answer is dropped.
			NetManager
					.getInstance()
					.httpRequestEx(
							obj.toString(),
							null,
							(byte) 3,
							new PayNoopResponse(this));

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
