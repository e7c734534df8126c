/*
 * A singleton that wraps SQwanCore for start, login, account switch, pay and exit, and gives each
 * SDK result to a small listener adapter. Login and account switch both end in loginMoyoServer. It
 * posts a user_act JSON request built from GlobalData.initData and device data, and
 * SQwanLoginResponseHandler reads the reply. The blocking progress dialog shown for that request
 * is passed on to the reply handler, which closes it.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.sqwan.msdk.SQwanCore;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginManager {
	private static LoginManager instance = null;

	public static LoginManager getInstance() {
		// The instance is created on the first call, and later calls return the same one.
		if (null == instance) {
			instance = new LoginManager();
		}
		return instance;
	}
	
	private LoginManager() {
	}

	// The 37wan account: its start, login, account switch, pay and exit, each reported by its listener
	void init(Context context, OnMoyoProcessListener listener) {
		// The appKey from initData is passed to SQwanCore, and LoginResultAdapter maps the init
		// result to 1 or 2.
		SQwanCore.getInstance().init(context, GlobalData.initData.getString("appKey"), new LoginResultAdapter(this, listener));
	}

	void login(Context context, OnMoyoProcessListener listener) {
		// TokenLoginListener forwards the SDK token to loginMoyoServer on success.
		SQwanCore.getInstance().login(context, new TokenLoginListener(this, context, listener));
	}

	void changeAccount(Context context, OnMoyoProcessListener listener) {
		// An account switch takes the same path as login, through TokenRequestListener, and ends
		// in a new server login.
		SQwanCore.getInstance().changeAccount(context, new TokenRequestListener(this, context, listener));
	}

	void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		// The extra field joins mid, moyoAppId, cid, order id and user info with bars; for
		// example, 7, 100, 3, A1 and u give "7|100|3|A1|u".
		SQwanCore.getInstance().pay(context, payInfo.getOrderId(), payInfo.getProductName(), payInfo.getPrice(),
				payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid")
						+ "|" + payInfo.getOrderId() + "|" + payInfo.getUserInfo(), new SQwanPayResultListener(this, listener, payInfo));
	}

	void exit(Context context, OnMoyoProcessListener listener) {
		// exitSDK reports to SQwanLogoutCallback, which starts the SQwan logout only on code 1.
		UtilsMoyo.exitSDK(context, new SQwanLogoutCallback(this, context, listener));
	}

	// Sends the channel token to the Moyo server while showing a blocking progress dialog
	void loginMoyoServer(Context context, String token, OnMoyoProcessListener listener) {
		// The dialog cannot be cancelled, so the user waits until the reply handler closes it.
		ProgressDialog dialog = ProgressDialog.show(context, "", "登录中...",
				true);
		dialog.setCancelable(false);

		JSONObject jsonObject = new JSONObject();
		// A JSONException from put is only printed, and the request still goes out without the
		// failed field.
		try {
			jsonObject.put("mod", "user_act");
			jsonObject.put("system", "android");
			jsonObject.put("app", GlobalData.initData.getString("app"));
			jsonObject.put("imei", UtilsMoyo.getImei(context));
			jsonObject.put("cid", GlobalData.initData.getInt("cid"));
			// ua joins getUA and getSize with an underscore.
			jsonObject.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
			jsonObject.put("appid", GlobalData.initData.getInt("moyoAppId"));
			jsonObject.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			jsonObject.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The listener, dialog and context move to SQwanLoginResponseHandler, which reports the
		// login outcome.
		NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3,
						new SQwanLoginResponseHandler(this, listener, dialog,
								context));
	}
}
