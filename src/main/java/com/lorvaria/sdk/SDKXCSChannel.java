/*
 * Links the game to the XCS SDK and to the server's login and order requests through one shared,
 * lazily created instance. initSDK stores the context, creates the XCS SDK from it and reports
 * success at once. loginSDK starts an XCS login whose listener gets this instance.
 * requestUserLogin sends a token as a user_act request. paySDK sends an order_act request that
 * also carries uid.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.xcs_sdk.main.XcsSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKXCSChannel {
	private static SDKXCSChannel instance;
	Context context = null;
	OnMoyoProcessListener loginListener = null;
	OnMoyoProcessListener payListener = null;
	/**
	 * Starts empty and is sent unchanged in each order request. It is package-private, so other
	 * classes in the package can set it.
	 */
	String uid = "";

	public static SDKXCSChannel getInstance() {
		if (instance == null)
			instance = new SDKXCSChannel();
		return instance;
	}

	// 用渠道令牌向服务器登录
	static void requestUserLogin(SDKXCSChannel channel, Context context, String token, OnMoyoProcessListener listener) {
		final ProgressDialog dialog = ProgressDialog.show(context, "", "登录中...", true);
		dialog.setCancelable(false);
		JSONObject jd = new JSONObject();
		try {
			jd.put("mod", "user_act");
			jd.put("system", "android");
			jd.put("app", GlobalData.initData.getString("app"));
			jd.put("imei", UtilsMoyo.getImei(context));
			jd.put("cid", GlobalData.initData.getInt("cid"));
			jd.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
			jd.put("appid", GlobalData.initData.getInt("moyoAppId"));
			jd.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			jd.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(jd.toString(), null, (byte) 3, new XcsLoginResponse(channel, listener, dialog, context));
	}

	public void initSDK(Context context, OnMoyoProcessListener initListener) {
		this.context = context;

		// The cast requires an Activity context and throws ClassCastException for any other kind.
		// Listener code 1 is reported right after this call, without waiting for any SDK result.
		XcsSDK.getInstance((Activity)context);
		initListener.callback(1, null);
	}
	public void destroy(Context context) {
		// The context must again be an Activity, and it is passed to XcsSDK.getInstance before
		// onDestroy is called.
		XcsSDK.getInstance((Activity)context).onDestroy();
	}
	Handler mHandler = new XcsMessageHandler(this);

	public void loginSDK(Context context, OnMoyoProcessListener listener) {
		loginListener = listener;
		// The app id comes from the "appid" key of init data, which is different from the
		// moyoAppId used in server requests.
		XcsSDK.getInstance((Activity) context).login(GlobalData.initData.getString("appid"), new XcsLoginListener(this, loginListener));
	}

	public void paySDK(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		this.payListener = listener;
		try {
			final ProgressDialog dialog = ProgressDialog.show(context, "", "获取订单中...", true);
			dialog.setCancelable(false);
			JSONObject jd = new JSONObject();
			try {
				// Produces the same "mid|appId|cid||userInfo" layout, for example "m1|100|7||u".
				String extData = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "||" + payInfo.getUserInfo();
				jd.put("mod", "order_act");
				jd.put("system", "android");
				jd.put("app", GlobalData.initData.getString("app"));
				jd.put("imei", UtilsMoyo.getImei(context));
				jd.put("cid", GlobalData.initData.getInt("cid"));
				jd.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
				jd.put("appid", GlobalData.initData.getInt("moyoAppId"));
				jd.put("appkey", GlobalData.initData.getString("moyoAppKey"));
				jd.put("app_ext", extData);
				jd.put("money", payInfo.getPrice());
				jd.put("uid", uid);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The order reply goes to PayOrderResponse together with this channel, the dialog, the
			// context and payInfo.
			NetManager.getInstance().httpRequestEx(jd.toString(), null, (byte) 3, new PayOrderResponse(this, dialog, context, payInfo));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
