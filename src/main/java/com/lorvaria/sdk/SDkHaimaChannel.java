/*
 * Bridges the Haima HMPay SDK to the Moyo server through a lazily created singleton. initSDK
 * stores the context, which requestMoyoLogin later reads for its dialog and device fields, so it
 * must run before login. The login, pay and update listeners are created with the instance and
 * bound to it. Calls store the caller's Moyo listeners in fields so those bound objects can pass
 * results back. pause and resume forward activity lifecycle to HMPay.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import cn.play.dserv.CheckTool;

import com.haima.loginplugin.callback.OnCheckUpdateListener;
import com.haima.loginplugin.callback.OnLoginListener;
import com.haima.payPlugin.callback.OnPayListener;
import com.haima.plugin.haima.HMPay;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

public class SDkHaimaChannel {
	public static SDkHaimaChannel instance;
	
	private SDkHaimaChannel() {	}
	
	public static SDkHaimaChannel getInstance() {
		if(instance == null) {    
        	instance = new SDkHaimaChannel();    
        }    
        return instance; 					
	}
	
	/**
	 * 向Moyo服务器验证登录token
	 */
	static void requestMoyoLogin(SDkHaimaChannel channel, String token, OnMoyoProcessListener callback) {
		// Relies on channel.context set by initSDK. Before that it is null and the dialog cannot
		// be shown.
		final ProgressDialog dialog = ProgressDialog.show(channel.context, "", 
				"登录中...", true);
		dialog.setCancelable(false);
		
		JSONObject js = new JSONObject();
		try {
			js.put("mod", "user_act");
			js.put("system", "android");
			js.put("app", GlobalData.initData.getString("app"));
			js.put("imei", UtilsMoyo.getImei(channel.context));
			js.put("cid", GlobalData.initData.getInt("cid"));
			js.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(channel.context));
			js.put("appid", GlobalData.initData.getInt("moyoAppId"));
			js.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			js.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// HaimaLoginResponseHandler gets the dialog and the callback, and it is responsible for
		// closing the dialog.
		NetManager.getInstance().httpRequestEx(js.toString(), null, 
				(byte) 3, new HaimaLoginResponseHandler(channel,callback,dialog));
	}
	
    public void destroy() {
    	// Removes the same loginCallback object that loginSDK registers through HMPay.login.
    	HMPay.removeLoginListener(loginCallback);
    }
	
    /**
     * context
     */
    Context context = null;

    /**
     * 自动更新mListener
     */
    private OnCheckUpdateListener checkUpdateListener = new HaimaUpdateListener(this);

    /**
     * 登录回调
     */
	private OnLoginListener loginCallback = new HaimaLoginListener(this);
	
	/**
	 * Moyo登录回调
	 */
	OnMoyoProcessListener loginListener;
    
	/**
	 * 支付回调
	 */
	OnMoyoProcessListener payListener;
	
	/**
	 * 支付callback
	 */
	OnPayListener payCallback = new HaimaPayListener(this);
	
	/**
	 * 支付handler
	 */
	Handler mHandler = new HaimaPayHandler(this);
	
	/**
	 * 登出回调
	 */
	OnMoyoProcessListener logoutListener;
	
	/**
	 * Only stores the listener; nothing in this file calls it.
	 */
	public void floatLogoutListener(OnMoyoProcessListener callback) {
		this.logoutListener = callback;
	}
	
    /**
     * initSDK  初始化SDK
     */
    public void initSDK(Context context, OnMoyoProcessListener callback) {
    	// Must come before any login, because requestMoyoLogin reads this context.
    	this.context = context;
      	
    	// HMPay.init's boolean result becomes code 1 for success or 2 for failure.
    	if (HMPay.init(((Activity)context), false, null, checkUpdateListener, false, 3)) {
    		callback.callback(1, null);
    	} else {
    		callback.callback(2, null);
    	}
    }
    
    /**
     * login SDK
     */
    public void loginSDK(Context mcontext, final OnMoyoProcessListener callback) {
    	// Overwrites any earlier login listener, so only the latest login's caller is kept.
    	this.loginListener = callback;
		
    	HMPay.login(mcontext, loginCallback);
	}
    
    /**
     * 退出SDK
     */
    public void logout(Context mcontext, final OnMoyoProcessListener callback) {
    	// Hands the exit prompt to CheckTool with a HaimaExitListener bound to this channel.
    	CheckTool.exit(mcontext, new HaimaExitListener(this));
	}
    
    /**
     * 支付SDK
     * 先从Moyo服务器获取订单
     */
    public void paySDK(Context mcontext, MoyoPayInfo payInfo,
    		OnMoyoProcessListener callback) {
		// Stored before the dialog and request so it is already set even if the steps below throw.
		this.payListener = callback;
		
		try {
			final ProgressDialog dialog = ProgressDialog.show(mcontext, "", 
					"获取订单中...", true);
			dialog.setCancelable(false);
			
        	//从服务器请求计费
			final JSONObject js = new JSONObject();
			try {
				// Same layout as the other channels: mid|moyoAppId|cid||userInfo, for example
				// "5|100|7||abc".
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
			
			// Unlike the Gionee flow, the handler receives payInfo directly along with the dialog.
			NetManager.getInstance().httpRequestEx(js.toString(), null, 
					(byte) 3, new HaimaPayResponseHandler(this,dialog,mcontext,payInfo));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    /**
     * 海马用于生命周期方法
     */
    public void pause(){
    	// Forwards the pause to HMPay.
    	HMPay.onPause();
    }
    
    public void resume(Context mcontext){
    	// The context must be an Activity for the cast.
    	HMPay.onResume(((Activity)mcontext));
    }
}
