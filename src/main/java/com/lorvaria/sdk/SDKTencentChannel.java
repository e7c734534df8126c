/*
 * Bridges the game to the Tencent MSDK for login and sharing, and to the Unipay plugin for
 * payment, through one lazily created instance. initSdk copies app credentials from GlobalData
 * into TencentSession and runs init once, which registers the login and update observers. The QQ,
 * Weixin and fast login methods store the listener and login type before asking MSDK to log in.
 * requestMoyoLogin then exchanges the session tokens with the server, with SDKTencentGameChannel
 * reading the reply. start must bind the Unipay service before pay launches a purchase, since pay
 * uses the API object that start creates. The pay callback classes read payListener, payInfo,
 * loginType and context from this object.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.eQQScene;
import com.tencent.msdk.api.eWechatScene;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.tools.CommonUtil;
import com.tencent.msdk.tools.Logger;
import com.tencent.qqgamemi.QmiSdkApi;
import com.tencent.unipay.plugsdk.IUnipayServiceCallBack;
import com.tencent.unipay.plugsdk.IUnipayServiceCallBackPro;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tencent.unipay.plugsdk.UnipayPlugTools;
import com.tencent.unipay.request.UnipayGameRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class SDKTencentChannel {
	private String TAG = "WeGame";
	/**
	 * onPause overwrites this with seconds, and onResume compares seconds against it.
	 */
	private long lastPauseTime = System.currentTimeMillis() / 10000;

	/**
	 * These listeners are set by the login, pay and share methods and read by the callback
	 * classes, which call them directly.
	 */
	OnMoyoProcessListener loginListener;
	OnMoyoProcessListener payListener;
	OnMoyoProcessListener shareListener;
	Context context = null;
	/**
	 * Holds 1 after loginQQ and 2 after loginWeixin, and selects "qq" or "wx" in server requests.
	 * loginFast leaves the previous value in place.
	 */
	int loginType = 0;
	private boolean isLogin = false;
	/**
	 * Created on the first getInstance call; every later call returns the same object.
	 */
	private static SDKTencentChannel instance;
	private ProgressDialog waitDialog;

	MoyoPayInfo payInfo;
	ProgressBar progressBar;
	ProgressBar progressBarSecondary;
	RelativeLayout progressLayout;
	RelativeLayout progressLayoutSecondary;
	/**
	 * Bound to the main looper, so work posted through it runs on the UI thread from any thread.
	 */
	Handler handler = new Handler(Looper.getMainLooper());

	static int platform = EPlatform.ePlatform_None.val();
	/**
	 * The value "java" makes init register the Java observer classes.
	 */
	private static String observerMode = "java";
	private static String GAME = "demo";

	/**
	 * -1 means MSDK setup has not run. init sets it to 1 so that setup happens only once per
	 * instance.
	 */
	private int initState = -1;
	private UnipayPlugAPI unipayApi = null;
	/**
	 * Filled on every pay call with PNG bytes re-encoded from the game_money.png asset.
	 */
	private byte[] payImageBytes = null;

	private SDKTencentChannel() {

	}

	public static SDKTencentChannel getInstance() {
		if (instance == null)
			instance = new SDKTencentChannel();

		return instance;
	}

	// 拼接平台回调信息
	static void showCallbackMsg(int plat, String type, int flag, String desc) {
		// An unrecognised platform leaves the name empty, so the text holds only the type and the
		// flag and desc lines.
		String platName = "";
		if (plat == EPlatform.ePlatform_QQ.val()) {
			platName = "QQ游戏中心";
		} else if (plat == EPlatform.ePlatform_Weixin.val()) {
			platName = "微信";
		} else if (plat == EPlatform.ePlatform_QQHall.val()) {
			platName = "游戏大厅";
		}
		String msg = "收到" + platName + type + "回调 ";
		msg += "\nflag :" + flag;
		msg += "\ndesc :" + desc;
	}

	// 用平台登录票据向服务器换取登录token
	static void requestMoyoLogin(SDKTencentChannel channel, int type) {
		// Nothing is sent when no login listener is set. The dialog created here is passed to
		// SDKTencentGameChannel, which dismisses it.
		if (channel.loginListener != null) {
			ProgressDialog dialog = ProgressDialog.show(channel.context, "", "登录中...", true);
			JSONObject obj = new JSONObject();
			try {
				obj.put("mod", "user_act");
				obj.put("system", "android");
				obj.put("app", "qq");
				GlobalData.initData.putString("app", "qq");
				obj.put("imei", UtilsMoyo.getImei(channel.context));
				obj.put("cid", GlobalData.initData.getInt("cid"));
				obj.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(channel.context));
				obj.put("appid", GlobalData.initData.getInt("moyoAppId"));
				obj.put("appkey", GlobalData.initData.getString("moyoAppKey"));
				obj.put("pay_token", TencentSession.payToken);
				obj.put("openkey", TencentSession.accessToken);
				obj.put("openid", TencentSession.openId);
				obj.put("pf", TencentSession.pf);
				obj.put("pfkey", TencentSession.pfKey);
				obj.put("org_loc", "/relation/qqprofile");
				// The token is the open id, access token and request path joined by '|'. The
				// Weixin branch below overwrites app, org_loc and token with the wx values.
				obj.put("token", TencentSession.openId + "|" + TencentSession.accessToken + "|/relation/qqprofile");
				if (channel.loginType == 2) {
					obj.put("app", "wx");
					obj.put("org_loc", "/relation/wxuserinfo");
					obj.put("token", TencentSession.openId + "|" + TencentSession.accessToken
							+ "|/relation/wxuserinfo");
				}
				// The type field is added only for type 1. The reply handler returns immediately
				// for that type.
				if (type == 1) {
					obj.put("type", type);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			NetManager.getInstance().httpRequestEx(obj.toString(), null, (byte) 3,
					new SDKTencentGameChannel(channel, type, dialog));
		}
	}

	public void initSdk(Context context, OnMoyoProcessListener lis) {
		this.context = context;
		// The context is cast to Activity. When MSDK reports a duplicate game activity, that
		// activity is finished and lis is never called.
		if (WGPlatform.IsDifferentActivity((Activity) context)) {
			Logger.d("Warning!Reduplicate game activity was detected.Activity will finish immediately.");
			((Activity) context).finish();
		} else {
			// init
			TencentSession.qqAppId = GlobalData.initData.getString("qqAppId");
			// The credentials must be in TencentSession before init, because init copies them into
			// MsdkBaseInfo.
			TencentSession.qqAppKey = GlobalData.initData.getString("qqAppKey");
			TencentSession.wxAppId = GlobalData.initData.getString("wxAppId");
			TencentSession.wxAppKey = GlobalData.initData.getString("wxAppKey");
			TencentSession.offerId = GlobalData.initData.getString("offerId");

			init();

			// Success is reported right after init is called; the result of the MSDK
			// initialization itself is not checked here.
			lis.callback(1, null);
		}
	}

	public void loginQQ(Context context, OnMoyoProcessListener lis) {
		this.context = context;
		// login
		init();
		// The listener is stored before WGLogin so that the asynchronous login result has
		// somewhere to go.
		loginListener = lis;

		loginType = 1;
		WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
	}

	public void loginFast(Context context, OnMoyoProcessListener lis) {
		this.context = context;
		// loginFast
		init();
		loginListener = lis;

		// 进入快速登陆逻辑
		startWaiting();
		// Logs in with the locally stored login record behind a waiting dialog; loginType keeps
		// whatever an earlier login set.
		WGPlatform.WGLoginWithLocalInfo();
	}

	public void loginWeixin(Context context, OnMoyoProcessListener lis) {
		this.context = context;
		// loginWeixin
		init();
		loginListener = lis;
		loginType = 2;
		WGPlatform.WGLogin(EPlatform.ePlatform_Weixin);
	}

	/**
	 * MSDK 支付接口
	 * 
	 * @param context
	 * @param payInfo
	 * @param payListener
	 */
	public void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener payListener) {
		this.context = context;
		this.payListener = payListener;
		this.payInfo = payInfo;
		LoginRet loginRet = new LoginRet();
		// The login record only feeds the log text; the flag checks below just print expiry
		// messages.
		int plat = WGPlatform.WGGetLoginRecord(loginRet);

		String strLog = "";
		switch (loginRet.flag) {
		case 1006:
			Log.i("QQ", "QQ accessToken 过期");
			break;
		case 2007:
			Log.i("QQ", "WX accessToken 过期");
			break;
		case 2008:
			Log.i("QQ", "QQ refreshToken 过期");
			break;
		}

		if (plat == WeGame.QQPLATID) {
			// QQ平台登陆成功
			strLog += "plat: QQ; ";
			strLog += "openID: " + loginRet.open_id + "; ";
			strLog += "acToken: " + loginRet.getTokenByType(1) + "; ";
			strLog += "payToken: " + loginRet.getTokenByType(2) + "; ";
		} else if (plat == WeGame.WXPLATID) {
			// 微信平台登陆成功
			strLog += "plat: WX; ";
			strLog += "openID: " + loginRet.open_id + "; ";
			strLog += "acToken: " + loginRet.getTokenByType(3) + "; ";
			strLog += "refreshToken: " + loginRet.getTokenByType(5) + "; ";
		}
		strLog += "ts: " + System.currentTimeMillis() + "; ";

		// The assembled open id and token text is passed to WGFeedback.
		WGPlatform.WGFeedback("MSDKSampleGetOpenIdAndToken", strLog);

		try {

			// unipayApi is created only in start, so start must have run first.
			unipayApi.setLogEnable(false);
			UnipayPlugTools unipayPlugTools = new UnipayPlugTools(context);
			unipayPlugTools.setUrlForTest();
			InputStream is = context.getResources().getAssets().open("game_money.png");
			Bitmap bmpRound = BitmapFactory.decodeStream(is);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bmpRound.compress(Bitmap.CompressFormat.PNG, 100, baos);
			// The asset is decoded and re-compressed as PNG at quality 100, then sent as the
			// request's resource data.
			payImageBytes = baos.toByteArray();

			UnipayGameRequest unipayRequest = new UnipayGameRequest();
			unipayRequest.offerId = TencentSession.offerId;
			unipayRequest.openId = TencentSession.openId;
			unipayRequest.openKey = TencentSession.userKey;
			unipayRequest.sessionId = TencentSession.sessionId;
			unipayRequest.sessionType = TencentSession.sessionType;
			unipayRequest.zoneId = payInfo.getServerId();
			unipayRequest.pf = TencentSession.pf;
			unipayRequest.pfKey = TencentSession.pfKey;
			unipayRequest.acctType = "common";
			unipayRequest.resData = payImageBytes;
			unipayRequest.isCanChange = false;
			// The purchase amount is payInfo's count turned into a string, and isCanChange false
			// keeps that amount fixed.
			unipayRequest.saveValue = String.valueOf(payInfo.getCount());

			Log.i("TencentPay", "userId, sessionId, sessionType, zoneId, pf, pfKey, acctType===="
					+ TencentSession.openId
					+ "," + TencentSession.sessionId + "," + TencentSession.sessionType + ","
					+ payInfo.getServerId() + ","
					+ TencentSession.pf + "," + TencentSession.pfKey + "," + "common");

			// Results arrive in payCallbackPro. Any exception in this block, including a missing
			// asset, is only logged, and payListener is not called.
			unipayApi.LaunchPay(unipayRequest, payCallbackPro);

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("MOYO_SDK", "not find \"game_money.png\" int assets");
		}

	}

	public static void create(Context _ctx) {
		QmiSdkApi.showQMi(_ctx, "Android");
	}

	public static void destroy(Context _ctx) {
		// The context is cast to Activity here, while create accepts any Context.
		WGPlatform.onDestory((Activity) _ctx);
		QmiSdkApi.hideQMi(_ctx);
	}

	private void init() {
		// Later calls, from initSdk or any login method, return without doing anything.
		if (initState == -1) {
			initState = 1;
			MsdkBaseInfo baseInfo = new MsdkBaseInfo();
			baseInfo.qqAppId = TencentSession.qqAppId;
			baseInfo.qqAppKey = TencentSession.qqAppKey;
			baseInfo.wxAppId = TencentSession.wxAppId;
			baseInfo.wxAppKey = TencentSession.wxAppKey;
			baseInfo.offerId = TencentSession.offerId;
			// Called with the credentials currently in TencentSession, so a login method called
			// before initSdk uses whatever values are already there.
			WGPlatform.Initialized((Activity) context, baseInfo);

			WGPlatform.WGSetPermission(16777215);
			// 注册登录回调和更新回调
			if (observerMode.equals("java")) {
				// Both observers receive this instance so that login and update results can reach
				// its listeners and progress bars.
				WGPlatform.WGSetObserver(new TencentObserver(SDKTencentChannel.this));
				WGPlatform
						.WGSetSaveUpdateObserver(new TencentUpdateObserver(SDKTencentChannel.this));
			}
			// 更新下载进度条, 收到进度时显示
			progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
			// Two hidden bars are added, one at the top and one at the bottom, to show update
			// download progress when it arrives.
			progressLayout = addProgressLayout(progressBar, RelativeLayout.ALIGN_PARENT_TOP);
			progressBarSecondary = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
			progressLayoutSecondary = addProgressLayout(progressBarSecondary, RelativeLayout.ALIGN_PARENT_BOTTOM);
			Intent intentHall = ((Activity) context).getIntent();
			// Both branches pass the launch intent to handleCallback; only the log text differs.
			if (WGPlatform.wakeUpFromHall(intentHall)) {
				Logger.d("LoginPlatform is Hall");
				Logger.d(((Activity) context).getIntent());
				WGPlatform.handleCallback(((Activity) context).getIntent());
			} else {
				Logger.d("LoginPlatform is not Hall");
				Logger.d(((Activity) context).getIntent());
				WGPlatform.handleCallback(((Activity) context).getIntent());
			}
		}
	}

	/**
	 * Wraps the bar in a full-screen RelativeLayout, places it with the given rule, hides it, and
	 * lays it over the activity's content. context must be an Activity.
	 */
	private RelativeLayout addProgressLayout(ProgressBar bar, int verb) {
		RelativeLayout layout = new RelativeLayout(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(verb);
		layout.addView(bar, params);
		layout.setVisibility(View.GONE);
		((Activity) context).addContentView(layout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		return layout;
	}

	public static void onNewIntent(Intent intent) {
		// Handles an intent delivered to a running activity the same way init handles the launch
		// intent; both branches call handleCallback.
		if (WGPlatform.wakeUpFromHall(intent)) {
			Logger.d("onNewIntent LoginPlatform is Hall");
			Logger.d(intent);
			WGPlatform.handleCallback(intent);
		} else {
			Logger.d("onNewIntent LoginPlatform is not Hall");
			Logger.d(intent);
			WGPlatform.handleCallback(intent);
		}
	}

	public void onResume() {
		WGPlatform.onResume();
		Log.i("QQ", "resume" + Long.toString(System.currentTimeMillis() / 1000));
		// Auto login needs isLogin and more than 500 seconds since the last pause. For example, a
		// pause at 1000 s and a resume at 1600 s gives 600, which starts the login.
		if (lastPauseTime != 0 && (System.currentTimeMillis() / 1000) - lastPauseTime > 500 && isLogin) {
			Logger.d("MsdkStat", "start auto login");
			startWaiting();
			WGPlatform.WGLoginWithLocalInfo();
		} else {
			Logger.d("MsdkStat", "do not start auto login");
		}
	}

	public void onPause() {
		WGPlatform.onPause();
		lastPauseTime = System.currentTimeMillis() / 1000;
		Log.i("QQ", "pause" + Long.toString(lastPauseTime));
	}

	private void startWaiting() {
		Logger.d("startWaiting");
		// Any dialog that is still showing is dismissed first, so only the newest waiting dialog
		// stays visible.
		stopWaiting();
		waitDialog = new ProgressDialog(context);
		waitDialog.setTitle("自动登录中...");
		waitDialog.show();
	}

	/**
	 * Package-private so other classes in this package can close the waiting dialog once a login
	 * result arrives.
	 */
	void stopWaiting() {
		Logger.d("stopWaiting");
		if (waitDialog != null && waitDialog.isShowing())
			waitDialog.dismiss();
	}

	/**
	 * Only builds and returns the pay_m request text with the current session values and a fixed
	 * amt of "1"; nothing is sent from here.
	 */
	public String getpayMData(String serverID, String itemid) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("mod", "pay_act");
			if (loginType == 1)
				obj.put("app", "qq");
			else
				obj.put("app", "wx");

			obj.put("sessioin_id", TencentSession.sessionId);
			obj.put("session_type", TencentSession.sessionType);
			obj.put("openid", TencentSession.openId);
			obj.put("openkey", TencentSession.accessToken);
			obj.put("pay_token", TencentSession.payToken);
			obj.put("pf", TencentSession.pf);
			obj.put("zoneid", serverID);
			obj.put("pfkey", TencentSession.pfKey);
			obj.put("org_loc", "/mpay/pay_m");
			obj.put("amt", "1");
			obj.put("payitem", itemid);
		} catch (Exception e) {
			e.printStackTrace();
		}

		com.lorvaria.platform.Logger.i("QQ", obj.toString());

		return obj.toString();
	}

	/**
	 * 微信分享
	 * 
	 * @param bmp
	 */
	public void shareBitmapToWeixin(Bitmap bmp, OnMoyoProcessListener liser) {
		// The bitmap is turned into bytes, and that array and its length are sent to the Weixin
		// timeline. The listener is stored first so the share result can reach it.
		byte[] bmatry = CommonUtil.bitmap2Bytes(bmp);
		shareListener = liser;
		WGPlatform.WGSendToWeixinWithPhoto(eWechatScene.WechatScene_Timeline, "MSG_INVITE", bmatry,
				bmatry.length);
	}

	public void shareToQQ(String title, String summary, String p, OnMoyoProcessListener liser) {
		shareListener = liser;
		String TARGET_URL = "http://gamecenter.qq.com/gcjump?game_tag=MSG_SHARE_FRIEND_PVP&plat=qq&pf=invite&appid="
				+ TencentSession.qqAppId
				+ "&from=androidqq&uin=10000001&originuin=10000002&platformId=qq_m&gamedata=123456&platformdata=123456&sid=YOUR_SID&121212111";

		// The target link embeds qqAppId; p and its character length are passed as the last two
		// arguments.
		WGPlatform.WGSendToQQ(eQQScene.QQScene_Session, title, summary, TARGET_URL, p, p.length());

	}

	public void start(Context ctx) {
		// Any earlier binding is released before a new API object replaces it, so repeated calls
		// keep one binding.
		if (unipayApi != null) {
			unipayApi.unbindUnipayService();
		}
		unipayApi = new UnipayPlugAPI(ctx);
		// The callback is set before binding, so results from the service go to payCallback.
		unipayApi.setCallBack(payCallback);

		unipayApi.bindUnipayService();
	}
	
	public void unbindPayService()
	{
		// unipayApi keeps its reference after unbinding.
		if(unipayApi != null)
		{
			unipayApi.unbindUnipayService();
		}
	}
	
	/**
	 * Package-visible and passed to LaunchPay in pay.
	 */
	IUnipayServiceCallBackPro.Stub payCallbackPro = new PayCallbackPro(this);

	/**
	 * Registered on the Unipay API in start.
	 */
	private IUnipayServiceCallBack.Stub payCallback = new PayCallback(this);

	static {
		// The native library loads the first time the class is initialized; if it cannot be found,
		// class initialization fails with UnsatisfiedLinkError.
		System.loadLibrary("NativeRQD");
	}
}
