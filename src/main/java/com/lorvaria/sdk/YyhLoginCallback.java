/*
 * Receives login, logout and account-switch events from the channel SDK for YyhChannel. A login or
 * a switch builds a user_act request from GlobalData and device info, using the SDK ticket and
 * user name as the token. It shows a non-cancelable progress dialog and sends the request through
 * NetManager to a ChannelLoginResponse that gets the dialog and the matching listener. Each event
 * does nothing when the listener it needs is null.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.yyh.sdk.LoginCallback;
import com.yyh.sdk.YYHAccount;

import org.json.JSONException;
import org.json.JSONObject;

final class YyhLoginCallback implements LoginCallback {
	final YyhChannel owner;

	YyhLoginCallback(YyhChannel _owner) {
		owner = _owner;
	}

	public void onLoginError() {
		// A login error reports 2 with no message and opens no dialog.
		if (owner.loginListener != null)
			owner.loginListener.callback(2, null);
	}

	public void onLoginSuccess(YYHAccount account) {
		if (owner.loginListener != null) {
			// The token joins ticket and user name with '|'; for example, ticket "t1" and user "u"
			// give "t1|u".
			String authorize = account.ticket + "|" + account.userName;
			OnMoyoProcessListener listener = owner.loginListener;
			Context context = owner.context;
			ProgressDialog pd = ProgressDialog.show(context, "", "登录中...", true);
			// setCancelable(false) keeps the back key from closing the dialog while the request
			// runs; the dialog is handed to the response object below.
			pd.setCancelable(false);
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("mod", "user_act");
				jsonObject.put("system", "android");
				jsonObject.put("app", GlobalData.initData.getString("app"));
				jsonObject.put("imei", UtilsMoyo.getImei(context));
				jsonObject.put("cid", GlobalData.initData.getInt("cid"));
				jsonObject.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
				jsonObject.put("appid", GlobalData.initData.getInt("moyoAppId"));
				jsonObject.put("appkey", GlobalData.initData.getString("moyoAppKey"));
				jsonObject.put("token", authorize);
			} catch (JSONException e) {
				// A failed put is only logged, and the request is still sent with the fields added
				// so far.
				e.printStackTrace();
			}
			NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3, new ChannelLoginResponse(owner, listener, pd, context));
		}
	}

	public void onLogout(YYHAccount account) {
		if (owner.logoutListener != null)
			owner.logoutListener.callback(1, null);
	}

	public void onSwitchAccount(YYHAccount oldAccount, YYHAccount newAccount) {
		// Uses changeListener rather than loginListener, so the new account's server login reports
		// to whoever called setChangeListener.
		if (owner.changeListener != null) {
			String authorize = newAccount.ticket + "|" + newAccount.userName;
			OnMoyoProcessListener listener = owner.changeListener;
			Context context = owner.context;
			ProgressDialog pd = ProgressDialog.show(context, "", "登录中...", true);
			pd.setCancelable(false);
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("mod", "user_act");
				jsonObject.put("system", "android");
				jsonObject.put("app", GlobalData.initData.getString("app"));
				jsonObject.put("imei", UtilsMoyo.getImei(context));
				jsonObject.put("cid", GlobalData.initData.getInt("cid"));
				jsonObject.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
				jsonObject.put("appid", GlobalData.initData.getInt("moyoAppId"));
				jsonObject.put("appkey", GlobalData.initData.getString("moyoAppKey"));
				jsonObject.put("token", authorize);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3, new ChannelLoginResponse(owner, listener, pd, context));
		}
	}
}
