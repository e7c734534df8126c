/*
 * Wraps the Egame pay and user SDKs behind one lazily created instance. initSDK stores the context
 * and starts EgamePay, loginSDK opens the Egame user flow, exitSDK hands off to CheckTool, and
 * paySDK first asks the Moyo server for an order. Login checks and order requests build the same
 * base JSON from GlobalData.initData and the device, then send it through NetManager. Separate
 * response classes receive this channel and finish the work.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.play.dserv.CheckTool;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import egame.terminal.usersdk.EgameUser;

import org.json.JSONException;
import org.json.JSONObject;

public class SDkEgameChannel {
	public static SDkEgameChannel instance;
	
	private SDkEgameChannel() {	}
	
	public static SDkEgameChannel getInstance() {
		// Built on the first call; every later call returns that same object.
		if(instance == null) {    
        	instance = new SDkEgameChannel();    
        }    
        return instance; 					
	}
	
    /**
     * context
     */
    Context context = null;
	
	/**
	 * 支付Listener
	 */
	EgamePayListener egamePayListener = new EgamePayCallback(this);
	
	/**
	 * 支付Handler
	 */
	Handler handler = new EgamePayHandler(this);
	
	/**
	 * 支付回调
	 */
	OnMoyoProcessListener payListener;

	/**
	 * 向Moyo服务器验证登录token
	 */
	static void requestMoyoLogin(SDkEgameChannel channel, Context context, String token,
			OnMoyoProcessListener callback) {
		// The dialog is passed to EgameTokenResponse, so closing it is that handler's job;
		// setCancelable(false) stops the user dismissing it while the request runs.
		final ProgressDialog dialog = ProgressDialog.show(context, "", 
				"登录中...", true);
		dialog.setCancelable(false);
		
		JSONObject js = new JSONObject();
		// A JSONException is only printed and the request is still sent. Fields put before the
		// failing lookup stay and later ones are missing.
		try {
			js.put("mod", "user_act");
			js.put("system", "android");
			js.put("app", GlobalData.initData.getString("app"));
			js.put("imei", UtilsMoyo.getImei(context));
			js.put("cid", GlobalData.initData.getInt("cid"));
			// ua joins the user agent and the screen size with an underscore.
			js.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
			js.put("appid", GlobalData.initData.getInt("moyoAppId"));
			js.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			js.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Uses the same NetManager request type as the order request in paySDK.
		NetManager.getInstance().httpRequestEx(js.toString(), null, 
				(byte) 3, new EgameTokenResponse(channel,callback,dialog,context));
	}

	/**
	 * initSDK  初始化SDK
	 */
    public void initSDK(Context mcontext, OnMoyoProcessListener callback) {
    	// Success code 1 is reported as soon as EgamePay.init returns, with no check of its
    	// outcome.
    	context = mcontext;
		EgamePay.init(mcontext);
		callback.callback(1, null);
    }
    
    /**
     * login SDK
     */
    public void loginSDK(Context mcontext, final OnMoyoProcessListener callback) {
		// Reads the key "appid", which is separate from the "moyoAppId" sent to the Moyo server.
		int appId = GlobalData.initData.getInt("appid");
		
    	// The context is cast to Activity, so a non-Activity context throws ClassCastException.
    	EgameUser.start((Activity)mcontext,appId,new EgameLoginCallback(this,mcontext,callback));
	}
    
    /**
     * exit SDK
     */
    public void exitSDK(Context mcontext, OnMoyoProcessListener callback) {
    	CheckTool.exit(mcontext, new EgameExitCallback(this,callback));
    }
 
    /**
     * pay SDK
     */
	public void paySDK(Context mcontext, MoyoPayInfo payInfo,
			final OnMoyoProcessListener callback) {
		// The outer catch prints any exception, for example one from showing the dialog, and the
		// callback is not called in that case.
		try {
			this.payListener = callback;
			
			final ProgressDialog dialog = ProgressDialog.show(mcontext, "", 
					"获取订单中...", true);
			dialog.setCancelable(false);
			
        	//从服务器请求计费
			JSONObject js = new JSONObject();
			try {
				// For mid 5, moyoAppId 100, cid 7 and user info "abc", app_ext is "5|100|7||abc",
				// with an empty field between the double bars.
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
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			NetManager.getInstance().httpRequestEx(js.toString(), null, 
					(byte) 3, new PayOrderMapResponse(this,dialog,mcontext,payInfo));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}//end class
