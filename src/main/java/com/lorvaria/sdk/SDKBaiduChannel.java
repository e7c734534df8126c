/*
 * Wraps the Baidu game SDK behind a lazily created singleton. initSDK configures the SDK from
 * GlobalData.initData, and the login, account-switch and session-invalid methods register callback
 * objects that get this channel plus the caller's listener. pay fills a PayOrderInfo and passes
 * the outcome to a BaiduPayResponse. The lifecycle methods forward Activity events to the ad page
 * and analytics objects, which only exist once create has run. The static helpers checkPayOrder
 * and loginGameServer build JSON requests sent through NetManager, and separate handler classes
 * take the responses.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platformsdk.PayOrderInfo;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKBaiduChannel {

	/**
	 * Set on the first getInstance call; with the constructor private, this is the only way to
	 * obtain a channel.
	 */
	private static SDKBaiduChannel instance = null;
	ProgressDialog progressDialog = null;
	
	Context context = null;
	OnMoyoProcessListener payListener = null;
	
	private ActivityAdPage adPage;
	private ActivityAnalytics analytics;
	
	/**
	 * Both handlers are built at construction with this channel, so they can reach its
	 * package-visible fields such as context and payListener.
	 */
	Handler mHandler = new BaiduFloatViewHandler(this);
	public Handler mHandlerCheck = new BaiduPayCheckHandler(this);
	
	private SDKBaiduChannel() {
		
	}
	
	public static SDKBaiduChannel getInstance() {
		if (instance == null) {
			instance = new SDKBaiduChannel();
		}
		return instance;
	}
	
	/**
	 * Must run before pause, resume, stop or destroy, which dereference adPage and analytics
	 * without a null check; a Context that is not an Activity fails the cast here.
	 */
	public void create(Context context) {
		analytics = new ActivityAnalytics((Activity) context);
		adPage = new ActivityAdPage((Activity) context, new BaiduAdPageListener(this));
	}
	
	/**
	 * Pause releases adPage before analytics, and resume starts them in the reverse order.
	 */
	public void pause(Context context) {
		adPage.onPause();
		analytics.onPause();
	}
	
	public void resume(Context context) {
		analytics.onResume();
		adPage.onResume();
	}
	
	public void stop(Context context) {
		adPage.onStop();
	}
	
	/**
	 * Besides the ad page, this closes the SDK float view on the same Activity.
	 */
	public void destroy(Context context) {
		adPage.onDestroy();
		BDGameSDK.closeFloatView((Activity) context);
	}
	
	/**
	 * appId is stored as a string and parsed to int, so a non-numeric value throws
	 * NumberFormatException before init is reached.
	 */
	public void initSDK(Context context, OnMoyoProcessListener callBack) {
		BDGameSDKSetting bdgameSDKSetting = new BDGameSDKSetting();
		bdgameSDKSetting.setAppID(Integer.parseInt(GlobalData.initData.getString("appId"))); // 设置appid
		bdgameSDKSetting.setAppKey(GlobalData.initData.getString("appKey")); // 设置appkey
		// debugMode true selects the DEBUG domain; false selects RELEASE.
		if(GlobalData.initData.getBoolean("debugMode")) {
			bdgameSDKSetting.setDomain(BDGameSDKSetting.Domain.DEBUG);
		} else {
			bdgameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
		}
		// sdkType 1 gives portrait; any other value, including 0, gives landscape.
		if(GlobalData.initData.getInt("sdkType") == 1) {
			bdgameSDKSetting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
		} else {
			bdgameSDKSetting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
		}
		
		BDGameSDK.init((Activity) context, bdgameSDKSetting, new BaiduSimpleResponse(this, callBack)); // 初始化
	}
	
	public void loginSDK(Context context, OnMoyoProcessListener loginListener) {
		BDGameSDK.login(new BaiduLoginCallback(this, context, loginListener));
	}
	
	public void floatChangeListener(Context context, OnMoyoProcessListener changeListener) {
		BDGameSDK.setSuspendWindowChangeAccountListener(new BaiduLoginResponse(this, context, changeListener));
	}
	
	public void floatLogoutListener(Context context, OnMoyoProcessListener logoutListener) {
		BDGameSDK.setSessionInvalidListener(new BaiduInitResponse(this, logoutListener, context));
	}
	
	public void exitSDK(Context context, OnMoyoProcessListener exitListener) {
		UtilsMoyo.exitSDK(context, new BaiduLogoutCallback(this, exitListener));
	}
	
	/**
	 * Context and listener are kept in fields, so a later pay call overwrites those of an earlier
	 * one.
	 */
	public void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener payListener) {
		this.context = context;
		this.payListener = payListener;
		String cpOrderSerial = payInfo.getOrderId(); // CP订单号
		String productName = payInfo.getProductName(); // 商品名称
		// Multiplies the price by 100 to get cents; for an integer price of 6 this yields "600",
		// which Long.parseLong turns back into a number below.
		String totalPriceCent = payInfo.getPrice() * 100 + ""; // 商品的总金额，以分为单位
		// Pipe-joined pass-through data: mid|moyoAppId|cid|orderId|userInfo, with the order id in
		// the fourth slot.
		String ext = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "|" + payInfo.getOrderId() + "|" + payInfo.getUserInfo();
		
		PayOrderInfo payOrderInfo = new PayOrderInfo();
		payOrderInfo.setCooperatorOrderSerial(cpOrderSerial);
		payOrderInfo.setProductName(productName);
		payOrderInfo.setTotalPriceCent(Long.parseLong(totalPriceCent));
		payOrderInfo.setRatio(1);
		payOrderInfo.setExtInfo(ext);
		// The result goes to a BaiduPayResponse that holds this channel, the context, the order
		// and the listener.
		BDGameSDK.pay(payOrderInfo,"http://work.game-vendor.example:9001/dialog.php?mod=pay_act&app=bdgames",new BaiduPayResponse(this, context, payInfo, payListener));
	}
	
	// 向服务器查询订单的支付结果
	static void checkPayOrder(SDKBaiduChannel channel, Context context, MoyoPayInfo payInfo) {
		JSONObject jsonObject = new JSONObject();
		try {
			// Same layout as the ext built in pay, but the fourth slot is left empty.
			String ext = payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "||" + payInfo.getUserInfo();
			// The signed string joins order id, moyoAppId, the literal 0 (matching the mid field
			// below), the service name and moyoAppKey with '#'.
			String sign = UtilsMoyo.getPipaMd5(payInfo.getOrderId() + "#" + GlobalData.initData.getInt("moyoAppId") + "#0#pay.checkPayOrder#" + GlobalData.initData.getString("moyoAppKey"));
			jsonObject.put("service", "pay.checkPayOrder");
			jsonObject.put("app_order_id", payInfo.getOrderId());
			jsonObject.put("cp_id", GlobalData.initData.getInt("moyoAppId"));
			jsonObject.put("mid", "0");
			jsonObject.put("app_ext", ext);
			jsonObject.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3, new BaiduCheckOrderResponse(channel, context, payInfo));
	}
	
	// 用渠道token在游戏服务器登录
	static void loginGameServer(SDKBaiduChannel channel, Context context, String token, OnMoyoProcessListener listener) {
		// A modal dialog the user cannot cancel; it is handed to the response handler, the only
		// place that keeps a reference to it.
		ProgressDialog dialog = ProgressDialog.show(context, "", "登录中...", true);
		dialog.setCancelable(false);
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
			jsonObject.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(jsonObject.toString(), null, (byte) 3, new BaiduTokenResponseHandler(channel, listener, dialog, context));
	}
}
