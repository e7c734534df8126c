/*
 * Connects the Gionee game SDK to the Moyo server through a lazily created singleton. initSDK must
 * run first: it builds the GamePlatform that loginSDK uses and reports 1 on success or 2 on
 * failure. paySDK creates the GamePayer once, rebuilds the pay callback for each payment, then
 * requests an order from Moyo that includes the stored user id. destroy and resume forward to the
 * payer only after a payment has created it.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.gionee.gamesdk.GamePayer;
import com.gionee.gamesdk.GamePlatform;
import com.gionee.gsp.GnEFloatingBoxPositionModel;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gionee支付渠道初始化
 * Component包含初始化与支付的一整套逻辑
 *
 */
public class SDkGioneeChannel {
	public static SDkGioneeChannel instance;
	
	private SDkGioneeChannel() {	}
	
	public static SDkGioneeChannel getInstance() {
		if(instance == null) {    
        	instance = new SDkGioneeChannel();    
        }    
        return instance; 					
	}
	
	/**
     * 金立支付与初始化
     */
    private GamePlatform gamePlatform = null;
    GamePayer gamePayer = null;
    /**
     * Request code passed to loginAccount.
     */
    public static final int LOGIN_REQUEST_CODE = 111;
    /**
     * Replaced on every paySDK call, so it always belongs to the latest payment.
     */
    GamePayer.GamePayCallback gamePayCallback = null;
    String userId = null;
    
	/**
	 * 向Moyo服务器验证登录token
	 */
	static void requestMoyoLogin(SDkGioneeChannel channel, Context mcontext, String token, String tokenExtra,
			OnMoyoProcessListener callback) {
		// The non-cancelable dialog goes to GioneeLoginResponseHandler, which is responsible for
		// closing it.
		final ProgressDialog dialog = ProgressDialog.show(mcontext, "", 
				"登录中...", true);
		dialog.setCancelable(false);
		
		JSONObject js = new JSONObject();
		try {
			js.put("mod", "user_act");
			js.put("system", "android");
			js.put("app", GlobalData.initData.getString("app"));
			js.put("imei", UtilsMoyo.getImei(mcontext));
			js.put("cid", GlobalData.initData.getInt("cid"));
			js.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(mcontext));
			js.put("appid", GlobalData.initData.getInt("moyoAppId"));
			js.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			// The server receives both parts in one string, for example token "abc" and extra
			// "xyz" become "abc|xyz".
			js.put("token", token + "|" + tokenExtra);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		NetManager.getInstance().httpRequestEx(js.toString(), null, 
				(byte) 3, new GioneeLoginResponseHandler(channel,callback,dialog,mcontext));
	}
    
	/**
	 * Gionee专专用
	 */
	public void destroy() {
		// The payer only exists after the first paySDK, so this guard avoids a
		// NullPointerException before then.
		if(gamePayer != null) {
			gamePayer.onDestroy();
		}
	}
	
    /**
     * initSDK  初始化SDK
     */
    public void initSDK(Context mcontext, OnMoyoProcessListener callback) {           	
    	try {
    		// Requires an Activity. Any exception here or in init is caught and reported as code
    		// 2.
    		gamePlatform = GamePlatform.getInstance((Activity)mcontext);
    		gamePlatform.setFloatingBoxOriginPosition(GnEFloatingBoxPositionModel.LEFT_TOP);
    		gamePlatform.init(GlobalData.initData.getString("apiKey"));
    		callback.callback(1, null);
    		
		} catch (Exception e) {
			e.printStackTrace();
			callback.callback(2, null);
		}
    }

    /**
     * login SDK
     */
    public void loginSDK(Context mcontext, final OnMoyoProcessListener callback) {
		// gamePlatform is null until initSDK succeeds past getInstance. Calling this first throws
		// a NullPointerException.
		gamePlatform.loginAccount(LOGIN_REQUEST_CODE, true, new GioneeLoginListener(this,mcontext,callback));
	}
    
    /**
     * 金立支付SDK
     * @param mcontext
     * @param payInfo
     * @param callback
     */
	public void paySDK(Context mcontext, MoyoPayInfo payInfo,
			final OnMoyoProcessListener callback) {
		// The payer is created on the first call; each payment gets a callback with its own
		// listener and payInfo.
		if (gamePayer == null) { 
			gamePayer = new GamePayer((Activity)mcontext);
    	}
		gamePayCallback = new GioneePayCallback(this, Objects.requireNonNull(gamePayer), callback,payInfo);
		
		// Exceptions from the dialog or the request are printed only, and the listener given to
		// this call hears nothing.
		try {
			final ProgressDialog dialog = ProgressDialog.show(mcontext, "", 
					"获取订单中...", true);
			dialog.setCancelable(false);
			
        	//从服务器请求计费
			JSONObject js = new JSONObject();
			try {
				String app_ext = String.valueOf(payInfo.getMid()) + "|" + String.valueOf(GlobalData.initData.getInt("moyoAppId")) 
						+ "|" + String.valueOf(GlobalData.initData.getInt("cid")) + "||" + payInfo.getUserInfo();
				
				js.put("mod", "order_act");
				js.put("system", "android");
				js.put("app", GlobalData.initData.getString("app"));
				js.put("imei", UtilsMoyo.getImei(mcontext));
				js.put("cid", GlobalData.initData.getInt("cid"));
				js.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(mcontext));
				js.put("appid", GlobalData.initData.getInt("moyoAppId"));
				js.put("appkey", GlobalData.initData.getString("moyoAppKey"));
				js.put("app_ext", app_ext);
				js.put("money", payInfo.getPrice());
				// userId starts as null and this file only reads it. In org.json, putting a null
				// value removes the key, so no uid is sent while it is null.
				js.put("uid", this.userId);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			NetManager.getInstance().httpRequestEx(js.toString(), null, 
					(byte) 3, new GioneePayOrderResponseHandler(this,dialog,mcontext));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Nothing to forward on pause.
	 */
	public void pause(){
	}
	
	public void resume(Context mcontext){
		if (gamePayer != null) {
			gamePayer.onResume();
		}
	}
}
