/*
 * Links the game to the Youku game SDK and to the server's login and order requests through one
 * shared, lazily created instance. initSDK stores the context and starts YKInit. loginSDK starts
 * an auto login, openFloat shows the floating menu and exitSDK asks the platform to quit.
 * requestUserLogin and openFloat read the context stored by initSDK, so initSDK must come first.
 * The callback objects are created with this instance, and the stored listeners, user and token
 * live on it.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.act.YKCallBackWithContext;
import com.youku.gamesdk.act.YKInit;
import com.youku.gamesdk.act.YKPlatform;
import com.youku.gamesdk.data.YKGameUser;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKYoukuChannel {
	private static SDKYoukuChannel instance;
	Context context = null;
	/**
	 * The user and token start as null and are package-private, so the Youku* callback classes in
	 * this package can reach them.
	 */
	YKGameUser loginUser = null;
	OnMoyoProcessListener payListener;
	OnMoyoProcessListener logoutListener;
	OnMoyoProcessListener loginListener;
	String token = null;

	/**
	 * The private constructor together with getInstance keeps a single instance per process.
	 */
	private SDKYoukuChannel() {
	}

	public static SDKYoukuChannel getInstance() {
		if (instance == null)
			instance = new SDKYoukuChannel();
		return instance;
	}

	// 用渠道令牌向服务器登录
	static void requestUserLogin(SDKYoukuChannel channel, String token, OnMoyoProcessListener listener) {
		// Uses the context from initSDK, so it must not run before initSDK.
		final ProgressDialog dialog = ProgressDialog.show(channel.context, "", "登录中...", true);
		dialog.setCancelable(false);
		JSONObject jd = new JSONObject();
		try {
			jd.put("mod", "user_act");
			jd.put("system", "android");
			jd.put("app", GlobalData.initData.getString("app"));
			jd.put("imei", UtilsMoyo.getImei(channel.context));
			jd.put("cid", GlobalData.initData.getInt("cid"));
			jd.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(channel.context));
			jd.put("appid", GlobalData.initData.getInt("moyoAppId"));
			jd.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			jd.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(jd.toString(), null, (byte) 3, new YoukuLoginResponse(channel, listener, dialog));
	}

	/**
	 * Created once with the instance and reused every time the floating menu opens.
	 */
	YKCallBackWithContext floatCallback = new YoukuLogoutCallback(this);

	public void openFloat() {
		// Uses the stored context, which is null until initSDK has run.
		YKPlatform.startYKFloat(context, floatCallback);
	}

	public void floatLogoutListener(Context context, OnMoyoProcessListener listener) {
		// Only stores the listener and does nothing else.
		logoutListener = listener;
	}

	public void exitSDK(Context context, OnMoyoProcessListener listener) {
		// The exit result goes to the given listener through YoukuAuthCallback, not through a
		// stored field.
		YKPlatform.quit(context, new YoukuAuthCallback(this, listener));
	}

	public void initSDK(Context context, OnMoyoProcessListener initListener) {
		// The context is stored before init, because later calls that take no context read this
		// field.
		this.context = context;
		YKInit ykInit = new YKInit(context);
		// 初始化优酷SDK
		ykInit.init(new YoukuResultCallback(this, initListener));
	}

	YKCallBack autoLoginCallback = new YoukuLoginCallback(this);

	public void loginSDK(Context context, OnMoyoProcessListener listener) {
		loginListener = listener;

		// loginListener is stored before the auto login starts, so the shared autoLoginCallback
		// can find it on this instance.
		YKPlatform.autoLogin(autoLoginCallback, context);
	}

	YKCallBack logoutCallback = new YoukuPayCallback(this);

	public void paySDK(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		this.payListener = listener;
		try {
			final ProgressDialog dialog = ProgressDialog.show(context, "", "获取订单中...", true);
			dialog.setCancelable(false);
			JSONObject jd = new JSONObject();
			try {
				// Produces the same "mid|appId|cid||userInfo" layout as the other channels.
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
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The order reply goes to YoukuPayOrderResponse together with this channel, the
			// dialog, the context and payInfo.
			NetManager.getInstance().httpRequestEx(jd.toString(), null, (byte) 3, new YoukuPayOrderResponse(this, dialog, context, payInfo));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Created as a field initializer, so it is bound to this instance from construction onward.
	 */
	final Handler handler = new YoukuMessageHandler(this);
}
