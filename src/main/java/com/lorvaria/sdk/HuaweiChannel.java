/*
 * Drives the buoy, HwID login and payment flows through one shared channel instance. initBuoy
 * stores the context and initListener and initializes the buoy, and BuoyCallback reports back to
 * them. loginSDK starts the HwID login; the token passes through HwIdLoginCallback and
 * HwUserInfoListener into requestUserLogin, whose server reply reaches loginListener. startPay2
 * signs and launches a payment whose outcome PayFinishHandler delivers to payListener. The buoy
 * lives in the static GlobalParam.hwBuoy, which destroy and exit clear and the static methods act
 * on.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.android.huawei.pay.plugin.IHuaweiPay;
import com.android.huawei.pay.plugin.IPayHandler;
import com.android.huawei.pay.plugin.MobileSecurePayHelper;
import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;
import com.huawei.gamebox.buoy.sdk.IBuoyOpenSDK;
import com.huawei.gamebox.buoy.sdk.InitParams;
import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;
import com.huawei.gb.huawei.GlobalParam;
import com.huawei.hwid.openapi.OpenHwID;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class HuaweiChannel {
	public static IBuoyOpenSDK hwBuoy = null;
	OnMoyoProcessListener initListener;
	OnMoyoProcessListener loginListener;
	OnMoyoProcessListener payListener;
	public static boolean showUpdateFlag = true;
	/**
	 * Set only by initBuoy, but requestUserLogin, the login callbacks and PayFinishHandler's toast
	 * all read it, so initBuoy must run before login or pay results arrive.
	 */
	Context context = null;
	private HuaweiChannel() {}
	private static HuaweiChannel instance;
	/**
	 * Creates the single instance on first call; loginCallback and payHandler are bound to that
	 * instance when it is built.
	 */
	public static HuaweiChannel getInstance() {
		if(instance == null) {
			instance = new HuaweiChannel();
		}
		return instance;
	}
	
	private HwIdLoginCallback loginCallback = new HwIdLoginCallback(this);
	private IPayHandler payHandler = new PayFinishHandler(this);

	/**
	 * 用华为账号的token登录游戏服务器
	 */
	static void requestUserLogin(HuaweiChannel channel, String token, OnMoyoProcessListener listener) {
		// The dialog cannot be cancelled by the user and is handed to HuaweiLoginResponseHandler,
		// which dismisses it on every reply path.
		final ProgressDialog dialog = ProgressDialog.show(channel.context, "", "登录中...", true);
		dialog.setCancelable(false);

		JSONObject received = new JSONObject();
		try {
			received.put("mod", "user_act");
			received.put("system", "android");
			received.put("app", GlobalData.initData.getString("app"));
			received.put("imei", UtilsMoyo.getImei(channel.context));
			received.put("cid", GlobalData.initData.getInt("cid"));
			received.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(channel.context));
			received.put("appid", GlobalData.initData.getInt("moyoAppId"));
			received.put("appkey", GlobalData.initData.getString("moyoAppKey"));

			received.put("token", token);
		} 
		catch (JSONException e) {
			// A JSONException only prints the trace; the request is still sent with whatever
			// fields were put before it.
			e.printStackTrace();
		}

		// The JSON reply is delivered to HuaweiLoginResponseHandler, which uses the channel's
		// context for messages and the given listener for the result.
		NetManager.getInstance().httpRequestEx(
				received.toString(), 
				null, 
				(byte) 3, 
				new HuaweiLoginResponseHandler(channel, listener, dialog));
	}

	public static void destroy(Context mContext) {
		// Cleans up only when the given Activity is the task root. It resets showUpdateFlag so the
		// update dialog may show again, releases HwID resources, and destroys and clears the
		// shared buoy.
		if(((Activity)mContext).isTaskRoot()) {
			HuaweiChannel.showUpdateFlag = true;
			OpenHwID.releaseResouce();
			if (GlobalParam.hwBuoy != null) {
				GlobalParam.hwBuoy.destroy(mContext);
				GlobalParam.hwBuoy = null;
			}
		}
	}
	
	public static void floatLogoutListener(OnMoyoProcessListener listener) {
		GlobalParam.logoutListener = listener;
	}
	
	public static void pause(Context context) {
			// Hides both buoy windows; resume shows only the small one again.
			if (GlobalParam.hwBuoy != null) {
				GlobalParam.hwBuoy.hideSmallWindow(context);
				GlobalParam.hwBuoy.hideBigWindow(context);
			}
	}

	public static void resume(Context context) {
		if (GlobalParam.hwBuoy != null) {
            // Locks on the shared buoy object, so this show does not overlap other code that
            // synchronizes on the same object.
            synchronized(GlobalParam.hwBuoy) {
                GlobalParam.hwBuoy.showSmallWindow(context);
            }
		}
	}
	

	/**
	 * 支付
	 */
	public final void startPay2(final Context context, MoyoPayInfo info, final OnMoyoProcessListener listener) {
		// Stored before the plugin starts so PayFinishHandler, which holds this instance, can
		// report the result to this caller.
		payListener = listener;
		String sign;
		//mid|appid|cid||userInfo
		String channelData = "" + info.getMid() 
				+ "|" + GlobalData.initData.getInt("moyoAppId") 
				+ "|" + GlobalData.initData.getInt("cid")
				+ "||" + info.getUserInfo();

		// 把请求参数打包成参数收集
		Map<String, String> payParams = new HashMap<String, String>();
		// Only these six fields go into the signed string; the fields added to the second map
		// afterwards are sent but are not covered by the sign.
		payParams.put("userID", GlobalData.initData.getString("PAY_ID"));
		payParams.put("applicationID", GlobalData.initData.getString("APP_ID"));
		// Appends ".00" to the price's string form, so an integer price of 6 becomes "6.00".
		payParams.put("amount", String.valueOf(String.valueOf(info.getPrice()) + ".00"));
		payParams.put("productName", info.getProductName());
		payParams.put("productDesc", info.getProductName());
		payParams.put("requestId", info.getOrderId());
		// 参数签名.
		String noSign = HuaweiPayUtil.getSignData(payParams);
		DebugConfig.d("startPay", "签名参数noSign：" + noSign);
		// Signs the string that HuaweiPayUtil.getSignData builds from payParams, using the RSA key
		// stored under PAY_RSA_PRIVATE.
		sign = Rsa.sign(noSign,GlobalData.initData.getString("PAY_RSA_PRIVATE"));
		DebugConfig.d("startPay", "签名： " + sign);

		// 把请求参数打包成参数收集,包含上面的签名.
		final Map<String, Object> payParamsWithSign = new HashMap<String, Object>();
		// Repeats the six signed values, which must stay equal to those in payParams for the sign
		// to describe them, then adds the sign and the extra plugin settings.
		payParamsWithSign.put("amount", String.valueOf(info.getPrice()) + ".00");

        payParamsWithSign.put("productName", info.getProductName());

        payParamsWithSign.put("requestId", info.getOrderId());
        payParamsWithSign.put("productDesc", info.getProductName());
        payParamsWithSign.put("userName", "Example Games Studio");

		payParamsWithSign.put("applicationID", GlobalData.initData.getString("APP_ID"));

        payParamsWithSign.put("userID", GlobalData.initData.getString("PAY_ID"));
		payParamsWithSign.put("sign", sign);

		payParamsWithSign.put("notifyUrl", null);

		// Carries channelData, built as mid|appid|cid||userInfo: for mid 42, app id 7, cid 3 and
		// user info "u" it is "42|7|3||u". PayFinishHandler passes it back to payListener after a
		// verified payment.
		payParamsWithSign.put("extReserved", channelData);
		payParamsWithSign.put("serviceCatalog", "X6");
		payParamsWithSign.put("showLog", true);
		payParamsWithSign.put("screentOrient", 1);
		
		DebugConfig.d("startPay", "支付请求参数 : " + payParamsWithSign.toString());
		// 调用支付.
		IHuaweiPay helper = new MobileSecurePayHelper();
		// context must be an Activity; payHandler receives the result map.
		helper.startPay((Activity) context, payParamsWithSign, payHandler);
	}

	
	public final void initBuoy(final Context context, OnMoyoProcessListener listener) {
		this.context = context;
		this.initListener = listener;
		DebugConfig.setLog(true);
		// Replaces any existing GlobalParam.hwBuoy with the SDK instance; a new BuoyCallback bound
		// to this channel and context receives the init and update events.
		GlobalParam.hwBuoy = BuoyOpenSDK.getIntance();
		InitParams params = new InitParams(
				GlobalData.initData.getString("APP_ID"), 
				GlobalData.initData.getString("PAY_ID"), 
				GlobalData.initData.getString("BUO_SECRET"),
				new BuoyCallback(this, context));
		GlobalParam.hwBuoy.init(context, params);
	}
	
	/**
	 * 退出
	 */
	public final void exitSdk(final Context context, final OnMoyoProcessListener listener) {
		//隐藏华为浮标悬浮窗
		if (GlobalParam.hwBuoy != null) {
			// Hidden while the exit prompt runs; ExitResultListener shows it again when the exit
			// result is not 1.
			GlobalParam.hwBuoy.hideSmallWindow(context);
		}
		UtilsMoyo.exitSDK(context, new ExitResultListener(this, context, listener));
	}
	
	/**
	 * 登录
	 */
	public final void loginSDK(final Context context, OnMoyoProcessListener listener) {
		this.loginListener = listener;
		
		// Creates and initializes the buoy again when destroy or exit has cleared it, or when it
		// was never set.
		if(GlobalParam.hwBuoy == null) {
			GlobalParam.hwBuoy = BuoyOpenSDK.getIntance();
			InitParams params = new InitParams(GlobalData.initData.getString("APP_ID"), 
					GlobalData.initData.getString("PAY_ID"),
					GlobalData.initData.getString("BUO_SECRET"),
					new BuoyCallback(this, context));
			GlobalParam.hwBuoy.init(context, params);
		}
		
		Bundle _bundle = new Bundle();
		// Registers loginCallback for the HwID login started on the next line; its onUserInfo
		// carries on the login flow.
		OpenHwID.setLoginProxy((Activity) context, GlobalData.initData.getString("APP_ID"), loginCallback, _bundle);
		OpenHwID.login(new Bundle());
	}	

}
