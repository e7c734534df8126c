/*
 * Reacts to a DPay login by posting the user's id and session to the backend for verification.
 * DPayLoginResponseHandler handles the reply and reports through the channel's loginListener.
 */
package com.lorvaria.sdk;

import com.bodong.dpaysdk.DPayManager;
import com.bodong.dpaysdk.listener.DPayLoginListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

// 用户登陆回调实现
final class DPayLoginHandler extends DPayLoginListener {
	final DPayChannel channel;

	DPayLoginHandler(DPayChannel dPayChannel) {
		this.channel = dPayChannel;
	}

	@Override
	public void onLogin() {
		// If the SDK reports no logged-in user, nothing is sent and the listener is never called.
		if (DPayManager.isUserLoggedIn()) {

			int userId = DPayManager.getUserId();
			String sessionId = DPayManager.getSessionId();

			JSONObject j = new JSONObject();
			try {
				j.put("mod", "user_act");
				j.put("app", "91dj");
				j.put("system", "android");
				j.put("imei", UtilsMoyo.getImei(this.channel.context));
				j.put("cid", GlobalData.initData.getInt("cid"));
				j.put("ua",
						UtilsMoyo.getUA() + "_"
								+ UtilsMoyo.getSize(this.channel.context));
				j.put("appid", GlobalData.initData.getInt("moyoAppId"));

				j.put("appkey", GlobalData.initData.getString("moyoAppKey"));

				// The token joins user id and session with "_", e.g. 42 and "abc" give "42_abc".
				j.put("token", userId + "_" + sessionId);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			NetManager.getInstance().httpRequestEx(j.toString(), null,
					(byte) 3, new DPayLoginResponseHandler(this));
		}
	}

}
