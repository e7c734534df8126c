/*
 * Bridges the Toutiao SsGameApi to the Moyo server through a lazily created singleton. initSDK
 * stores the context and starts the SDK with credentials from GlobalData.initData, then reports
 * code 1. paySDK keeps the caller's listener and requests a Moyo order before payment. The
 * response handler and the bound mHandler carry the result on from there. The host activity must
 * pass its activity results to activityResult so the SDK's login and pay screens can finish.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.ss.android.game.sdk.SsGameApi;

import org.json.JSONException;
import org.json.JSONObject;

public class SDkToutiaoChannel {
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	public static SDkToutiaoChannel instance;
	
	private SDkToutiaoChannel() {	}
	
	public static SDkToutiaoChannel getInstance() {
		if(instance == null) {    
        	instance = new SDkToutiaoChannel();    
        }    
        return instance; 					
	}
	
    /**
     * context
     */
    Context context = null;
	
	/**
	 * 支付回调
	 */
	OnMoyoProcessListener payListener = null;
	
	/**
	 * 支付Handler
	 */
	Handler mHandler = new ToutiaoPayHandler(this);
	
	/**
     * initSDK  初始化SDK
     */
    public void initSDK(Context context, OnMoyoProcessListener callback) {
    	// Code 1 is reported below without checking what SsGameApi.init did.
    	this.context = context;
    	
    	SsGameApi.init(context, GlobalData.initData.getString("clientId"), 
    			GlobalData.initData.getString("clientSecret"), 
    			GlobalData.initData.getString("payKey"));
		callback.callback(1, null);
    }

    /**
     * 头条login Api
     */
    public void loginSDK(Context mcontext, final OnMoyoProcessListener callback) {
    	// The context is cast to Activity. The result comes back through ToutiaoLoginCallback,
    	// which gets the caller's listener.
    	SsGameApi.tryLogin((Activity)mcontext, 2, new ToutiaoLoginCallback(this,mcontext,callback));
	}
    
    /**
     * 头条支付Api
     */
	public void paySDK(Context mcontext, MoyoPayInfo payInfo,
			final OnMoyoProcessListener callback) {
		// Overwrites any earlier pay listener, so only the latest payment's caller is kept.
		this.payListener = callback;
		
		final ProgressDialog dialog = ProgressDialog.show(mcontext, "", 
				"获取订单中...", true);
		dialog.setCancelable(false);
		
    	//从服务器请求计费
		JSONObject js = new JSONObject();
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
		
		// The handler receives payInfo along with the non-cancelable dialog it is responsible for
		// closing.
		NetManager.getInstance().httpRequestEx(js.toString(), null, 
				(byte) 3, new ToutiaoPayResponseHandler(this,dialog,mcontext,payInfo));
	}
	
	/**
	 * 头条SDK退出
	 * @param mcontext
	 * @param callback
	 */
	public void exitSDK(Context mcontext,OnMoyoProcessListener callback) {
		// Shows the shared UtilsMoyo exit flow. ToutiaoExitConfirmListener is given the caller's
		// listener.
		UtilsMoyo.exitSDK(mcontext,new ToutiaoExitConfirmListener(this,callback));
	}
	
	/**
	 * 将activity结果转交给头条SDK
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void activityResult(int requestCode, int resultCode, Intent data) {
		// Must be called from the host activity's onActivityResult, or the SDK never sees results
		// from screens it started.
		SsGameApi.onActivityResult(requestCode, resultCode, data);
	}
}
