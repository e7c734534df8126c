/*
 * Connects the game to the Oppo game center SDK through one shared instance. initOppoSDK sets the
 * SDK's debug and orientation flags from GlobalData before calling GameCenterSDK.init. Login,
 * payment, sprite, exit and role-report calls are each handed to the SDK with a callback object
 * built around this instance. payOppoSDK keeps the context, listener and pay info in fields that
 * those callbacks can read. checkPayOrder asks the game server for an order's status, and
 * loginMoyo sends a channel token to the game server while a progress dialog blocks the screen.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.nearme.gamecenter.open.api.ApiCallback;
import com.nearme.gamecenter.open.api.FixedPayInfo;
import com.nearme.gamecenter.open.api.GameCenterSDK;
import com.nearme.gamecenter.open.api.GameCenterSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKOppoChannel {
	
	/**
	 * Created on the first getInstance call and returned unchanged on every later call.
	 */
	private static SDKOppoChannel instance = null;

	public static final int LOGIN = 1;
	public static final int CHANGE = 2;
	
	private SDKOppoChannel() {}
	
	public static SDKOppoChannel getInstance(){
	  if(instance == null){
	    instance = new SDKOppoChannel();
	  }
	  return instance;
	}
	ProgressDialog progressDialog = null;
	   Context context = null;
	   /**
	    * context, payInfo and payListener are filled by payOppoSDK and stay set after it returns,
	    * so each new payment overwrites them; resume also replaces context.
	    */
	   MoyoPayInfo payInfo = null;
	   OnMoyoProcessListener payListener = null;
	   OnMoyoProcessListener changeListener;
    /**
     * Built once per instance and reused for every doFixedKebiPayment call.
     */
    private ApiCallback apiCallback = new OppoPayCallback(this);
	public Handler mHandler = new OppoPayCheckHandler(this);
	
	// 向服务器查询订单支付状态
	static void checkPayOrder(SDKOppoChannel channel, Context context, MoyoPayInfo payInfo) {
		JSONObject params = new JSONObject();
		try {
			// The fourth slot is left empty, so mid 7, moyoAppId 100, cid 3 and userInfo "u" give
			// "7|100|3||u".
			String appExt = payInfo.getMid()+"|"+GlobalData.initData.getInt("moyoAppId")+"|"+GlobalData.initData.getInt("cid")+"||"+payInfo.getUserInfo();
			// The signed text is orderId#appId#0#service#appKey; its "0" matches the "mid" value
			// sent below, so both must change together.
			String sign = UtilsMoyo.getPipaMd5(payInfo.getOrderId()+"#"+GlobalData.initData.getInt("moyoAppId")+"#0#pay.checkPayOrder#"+GlobalData.initData.getString("moyoAppKey"));
			params.put("service", "pay.checkPayOrder");
			params.put("app_order_id", payInfo.getOrderId());
			params.put("cp_id", GlobalData.initData.getInt("moyoAppId"));
			params.put("mid", "0");
			params.put("app_ext", appExt);
			params.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The reply goes to OppoPayCheckResponse with the same channel, context and pay info this
		// check was made for.
		NetManager.getInstance().httpRequestEx(params.toString(), null, (byte) 3, new OppoPayCheckResponse(channel, context, payInfo));
	}
	
	// 用渠道token登录到自己的服务器
	static void loginMoyo(SDKOppoChannel channel, Context context, String token, OnMoyoProcessListener _listener) {
		// The dialog cannot be cancelled and this method never dismisses it; it is passed on to
		// OppoLoginResponse together with the reply.
		ProgressDialog dialog = ProgressDialog.show(context, "", "\u767b\u5f55\u4e2d...", true);
		dialog.setCancelable(false);
		JSONObject params = new JSONObject();
		try {
			params.put("mod", "user_act");
			params.put("system", "android");
			params.put("app", GlobalData.initData.getString("app"));
			params.put("imei", UtilsMoyo.getImei(context));
			params.put("cid", GlobalData.initData.getInt("cid"));
			// User agent and screen size are joined with an underscore.
			params.put("ua", UtilsMoyo.getUA()+"_"+UtilsMoyo.getSize(context));
			params.put("appid", GlobalData.initData.getInt("moyoAppId"));
			params.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			params.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetManager.getInstance().httpRequestEx(params.toString(), null, (byte) 3, new OppoLoginResponse(channel, _listener, dialog, context));
	}
	
	public void exitOppoSDK(Context context,final OnMoyoProcessListener _listener) {
		// Exit is delegated to UtilsMoyo.exitSDK, with the caller's listener wrapped in
		// OppoFloatCallback.
		UtilsMoyo.exitSDK(context, new OppoFloatCallback(this,_listener));
	}
	
	public void floatChangeAcc(Context context,final OnMoyoProcessListener _listener){
		// Only stores the listener; no SDK call is made, so the account switch is reported later
		// by code that reads changeListener.
		changeListener = _listener;
		Log.i("oppo", "floatChangeListener");
	}
	
	public void initOppoSDK(Context _context,Bundle initData,final OnMoyoProcessListener _listener) {
        // The Oppo keys come from the Bundle argument, while the flags below come from
        // GlobalData.initData.
        String appKey = initData.getString("appKey");
        String appSecret = initData.getString("secretKey");
        OppoGameSettings oppoGameSettings = new OppoGameSettings(this,appKey, appSecret);
        //设置是否打开了调试模式
        if (GlobalData.initData.getBoolean("debugMode")) {
        	GameCenterSettings.isDebugModel = true;
        }else{
        	GameCenterSettings.isDebugModel = false;
        }
        // Only sdkType 1 sets portrait; any other value clears the flag.
        if (GlobalData.initData.getInt("sdkType") == 1) {
        	GameCenterSettings.isOritationPort = true;
        }else{
        	GameCenterSettings.isOritationPort = false;
        }
        GameCenterSDK.init(oppoGameSettings, _context);
	    // Success code 1 is reported as soon as init returns, without waiting for any SDK result.
	    _listener.callback(1, null);
	}
	
	public void loginOppoSDK(Context context,final OnMoyoProcessListener _listener) {
		// The context must be an Activity, or the cast throws ClassCastException.
		GameCenterSDK.getInstance().doLogin(new OppoLoginCallback(this,context,_listener), (Activity) context);
	}
	
	public void payOppoSDK(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener _listener) {
		// Stored before the SDK call so the payment callback can reach them when the result
		// arrives.
		this.context = context;
		this.payListener = _listener;
		this.payInfo = payInfo;
        FixedPayInfo fixedPayInfo;
        // The attach string is mid|appId|cid|orderId|userInfo, and the amount is price times 100,
        // so a price of 6 is sent as 600.
        fixedPayInfo = new FixedPayInfo(payInfo.getOrderId(), payInfo.getMid()+"|" +GlobalData.initData.getInt("moyoAppId")+"|"+GlobalData.initData.getInt("cid")+"|"+payInfo.getOrderId()+"|"+payInfo.getUserInfo(), payInfo.getPrice() * 100);
        fixedPayInfo.setProductDesc(payInfo.getProductName());
        fixedPayInfo.setProductName(payInfo.getProductName());
        fixedPayInfo.setCallbackUrl(GameSDK.Const.URL+"?mod=pay_act&app=oppo");
        fixedPayInfo.setGoodsCount(payInfo.getCount());
        GameCenterSDK.getInstance().doFixedKebiPayment(apiCallback, fixedPayInfo, (Activity) context);
	}
	
	public void pause(Context context){
		// Hides the sprite that resume shows.
		GameCenterSDK.getInstance().doDismissSprite((Activity) context);
	}
	
	public void resume(Context context) {
		this.context = context;
		// The SDK's current context is updated before the sprite is shown so the sprite attaches
		// to the resumed Activity.
		GameCenterSDK.setmCurrentContext(context);
		GameCenterSDK.getInstance().doShowSprite(new OppoAccountSwitchCallback(this,context), (Activity) context);
	}

	public void submitExtendData() {
		// Produces a query string such as gameId=r1&service=Zone1&role=Hero&grade=10 from the role
		// and zone values in GlobalData.
		StringBuffer infoSb = new StringBuffer("gameId=");
		infoSb.append(GlobalData.initData.getString("roleId"));
		infoSb.append("&service=");
		infoSb.append(GlobalData.initData.getString("zoneName"));
		infoSb.append("&role=");
		infoSb.append(GlobalData.initData.getString("roleName"));
		infoSb.append("&grade=");
		infoSb.append(GlobalData.initData.getString("roleLevel"));
		String info = infoSb.toString();
		// Uses the context field, so payOppoSDK or resume must have run first; otherwise a null
		// context is passed.
		GameCenterSDK.getInstance().doSubmitExtendInfo(new OppoNoopApiCallback(this), info, (Activity) context);
	}
  
}
