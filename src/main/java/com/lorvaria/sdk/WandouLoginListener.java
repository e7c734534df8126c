/*
 * Receives the SDK's login result. On LOGIN it builds a token from the player's id and nick and
 * the verified player's token, shows a non-cancelable progress dialog, and sends a user_act
 * request through NetManager. The listener and the dialog are handed to a LoginResponse for the
 * reply, so nothing is reported here on that path. CANCEL reports 3, and every other finish type
 * reports 2.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;

import org.json.JSONException;
import org.json.JSONObject;

final class WandouLoginListener implements
		OnLoginFinishedListener {
	private final OnMoyoProcessListener listener;
	private final Context context;
	final WandouChannel channel;

	WandouLoginListener(WandouChannel channel, Context context,
			OnMoyoProcessListener listener) {
		this.channel = channel;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onLoginFinished(LoginFinishType finishType,
			UnverifiedPlayer currentVerifiedPlayer) {
		switch (finishType) {
		case LOGIN:
			// 获取uid，nick和token
			WandouPlayer wPlayer = this.channel.api.getCurrentPlayerInfo();
			wPlayer.getId();
			wPlayer.getNick();
			// Id, nick and token are joined by '_', e.g. id 42, nick Ann and token t1 give
			// "42_Ann_t1".
			String token = wPlayer.getId() + "_" + wPlayer.getNick() + "_"
					+ currentVerifiedPlayer.getToken();
			Log.w("login", "success");

			// The dialog is made non-cancelable so the user cannot dismiss it while the login
			// request is in flight; the response handler receives it.
			final ProgressDialog dialog = ProgressDialog.show(context, "", "登录中...", true);
			dialog.setCancelable(false);
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("mod", "user_act");
				jsonObject.put("system", "android");
				jsonObject.put("app", GlobalData.initData.getString("app"));
				jsonObject.put("imei", UtilsMoyo.getImei(context));
				// cid and appid come from GlobalData.initData as ints, and app and appkey as
				// strings, so those values must be set there before login.
				jsonObject.put("cid", GlobalData.initData.getInt("cid"));
				jsonObject.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
				jsonObject.put("appid", GlobalData.initData.getInt("moyoAppId"));
				jsonObject.put("appkey", GlobalData.initData.getString("moyoAppKey"));
				jsonObject.put("token", token);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3,
					new LoginResponse(this.channel, this.listener, dialog, this.context));
			break;
		case CANCEL:
			Log.i("SDK_wandoujia", "wdj login cancel");
			this.listener.callback(3, null);
			break;
		default:
			Log.e("SDK_wandoujia", "wdj login error");
			this.listener.callback(2, null);
			break;
		}
	}
}
