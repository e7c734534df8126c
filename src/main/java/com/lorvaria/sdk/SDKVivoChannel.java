/*
 * Runs the vivo login, account switch and payment flows inside an Activity. The caller fills the
 * static VivoInfo fields and then starts this activity. onCreate reads action_type to choose one
 * of the three flows. Login and account switch launch the vivo LoginActivity with request code 0.
 * onActivityResult turns the returned token into a user_act server request, or turns a payment
 * result bundle with request code 1 into a listener callback. Payment first asks the server for an
 * order through an order_act request. The activity closes itself once a payment result or a
 * cancelled result has been reported.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.bbk.payment.PaymentActionDetailsInit;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.vivo.account.base.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKVivoChannel extends Activity
{
	OnMoyoProcessListener payListener;

	/**
	 * These are the extra and JSON key names used in the LoginActivity request and result intents.
	 */
	public static final String KEY_LOGIN_RESULT = "LoginResult";
	public static final String KEY_SHOW_TEMPLOGIN = "showTempLogin";
	public static final String KEY_SWITCH_ACCOUNT = "switchAccount";
	private OnMoyoProcessListener loginListener;
	public static final String KEY_OPENID = "openid";
	public static final String KEY_AUTHTOKEN = "authtoken";
	public static final String KEY_NAME = "name";
	private MoyoPayInfo payInfo = null;

	public void initVivoSDK(Context context, Bundle savedInstanceState, OnMoyoProcessListener listener) {
	}

	public void loginVivoSDK(Context context, OnMoyoProcessListener listener) {
		loginListener = listener;
		// The passed context is not used, because this activity launches the login screen itself.
		// Request code 0 routes the result to the login branch of onActivityResult.
		Intent intent = new Intent(this, LoginActivity.class);
		startActivityForResult(intent, 0);

	}

	public void changeVivoSDK(Context context, OnMoyoProcessListener listener) {
		this.loginListener = listener;
		Intent intent = new Intent(this, LoginActivity.class);
		// Same as login, but the switchAccount extra is set to true. changeListener from VivoInfo
		// becomes the login listener.
		intent.putExtra(KEY_SWITCH_ACCOUNT, true);
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// On RESULT_OK, request code 0 is treated as a login result and 1 as a payment result. Any
		// other result code reports 3 to the login listener when the request code is 0, and to the
		// pay listener otherwise, then finishes the activity.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 0) {
				String loginResult = data.getStringExtra(KEY_LOGIN_RESULT);
				String authToken = "";
				try {
					JSONObject json = new JSONObject(loginResult);
					// The values are discarded, but getString throws if name or openid is missing.
					// In that case control jumps to the outer catch and no server request is made.
					json.getString(KEY_NAME);
					json.getString(KEY_OPENID);

					authToken = json.getString(KEY_AUTHTOKEN);
					// The payment component is set up with the App-ID from init data before the
					// login request is sent.
					new PaymentActionDetailsInit(this, GlobalData.initData.getString("App-ID"));
					OnMoyoProcessListener listener = loginListener;

					final ProgressDialog dialog = ProgressDialog.show(this, "", "登录中...", true);
					dialog.setCancelable(false);
					JSONObject jd = new JSONObject();
					try {

						jd.put("mod", "user_act");
						jd.put("system", "android");
						jd.put("app", GlobalData.initData.getString("app"));
						jd.put("imei", UtilsMoyo.getImei(this));
						jd.put("cid", GlobalData.initData.getInt("cid"));
						jd.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(this));
						jd.put("appid", GlobalData.initData.getInt("moyoAppId"));
						jd.put("appkey", GlobalData.initData.getString("moyoAppKey"));
						jd.put("token", authToken);

					} catch (JSONException e) {
						e.printStackTrace();
					}

					// This activity is passed twice, once as the channel and once as the context
					// for the reply handler.
					NetManager.getInstance().httpRequestEx(jd.toString(), null, (byte) 3, new VivoLoginResponse(this, listener, dialog, this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Logged even when parsing failed and no request was sent.
				Log.d("VIVO SDK", "loginResult=" + loginResult);
			} else if (requestCode == 1) {

				Bundle resultBundle = data.getBundleExtra("pay_info");
				// 交易流水
				resultBundle.getString("transNo");
				resultBundle.getBoolean("pay_result");
				// 支付返回码
				String payResultCode = resultBundle.getString("result_code");
				// 支付提示信息
				resultBundle.getString("pay_msg");
				// Result code "9000" is reported as 1 together with the stored user info, "6001"
				// as 3, and any other code as 2.
				if (payResultCode.equals("9000")) {
					payListener.callback(1, payInfo.getUserInfo());
				} else if (payResultCode.equals("6001")) {

					payListener.callback(3, null);
				} else {

					payListener.callback(2, null);
				}
				finishActivity();
			}
		} else {
			(requestCode == 0 ? loginListener : payListener).callback(3, null);
			finishActivity();
		}
	}

	/**
	 * Gives callers outside the activity a way to close it.
	 */
	public void finishActivity() {
		finish();
	}

	public void payVivoSDK(Context context, MoyoPayInfo info, OnMoyoProcessListener listener) {
		payListener = listener;
		payInfo = info;

		try {
			final ProgressDialog dialog = ProgressDialog.show(context, "", "获取订单中...", true);
			dialog.setCancelable(false);
			JSONObject jd = new JSONObject();
			try {
				// Uses the same "mid|appId|cid||userInfo" layout as the other channels.
				String extData = info.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "||" + info.getUserInfo();
				jd.put("mod", "order_act");
				jd.put("system", "android");
				jd.put("app", GlobalData.initData.getString("app"));
				jd.put("imei", UtilsMoyo.getImei(context));
				jd.put("cid", GlobalData.initData.getInt("cid"));
				jd.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
				jd.put("appid", GlobalData.initData.getInt("moyoAppId"));
				jd.put("appkey", GlobalData.initData.getString("moyoAppKey"));
				jd.put("app_ext", extData);
				jd.put("money", info.getPrice());
			} catch (JSONException e) {
				e.printStackTrace();
			}

			NetManager.getInstance().httpRequestEx(jd.toString(), null, (byte) 3, new VivoPayBundleResponse(this, dialog, info));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final Handler handler = new VivoPayHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If action_type is null or was left over from an earlier launch, onCreate acts on
		// whatever value it holds. When it is null, no flow starts and the activity stays open.
		if (SDKVivoChannel.VivoInfo.action_type == SDKVivoChannel.ActionType.LOGIN) {
			loginVivoSDK(SDKVivoChannel.VivoInfo.context, SDKVivoChannel.VivoInfo.loginListener);
		} else if (SDKVivoChannel.VivoInfo.action_type == SDKVivoChannel.ActionType.CHANGE) {
			changeVivoSDK(SDKVivoChannel.VivoInfo.context, SDKVivoChannel.VivoInfo.changeListener);
		} else if (SDKVivoChannel.VivoInfo.action_type == SDKVivoChannel.ActionType.PAY) {
			payVivoSDK(SDKVivoChannel.VivoInfo.context, SDKVivoChannel.VivoInfo.payInfo, SDKVivoChannel.VivoInfo.payListener);
		}
	}

	public enum ActionType
		{
			LOGIN, CHANGE, PAY
		}

	/**
	 * Static handoff from the caller to the activity instance that Android creates. The values
	 * stay set until they are overwritten, so each launch must set action_type and the matching
	 * fields.
	 */
	public static class VivoInfo
		{
			public static Context context;
			public static OnMoyoProcessListener loginListener;
			public static OnMoyoProcessListener changeListener;
			public static MoyoPayInfo payInfo;
			public static OnMoyoProcessListener payListener;
			public static SDKVivoChannel.ActionType action_type;
		}
}
