/*
 * Connects Letv account login and payment to the Moyo server through a lazily created singleton,
 * with no separate init step. loginSDK stores the context and login listener, then starts an OAuth
 * flow whose results arrive at the bound oathCallback. paySDK stores payInfo and the pay listener
 * on the channel, then requests an order from Moyo. The order response handler receives only the
 * channel, dialog and context, so the payment details it needs live on this object. A new payment
 * replaces the stored ones.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.letv.accountoathsdk.LetvAccountOathSDK;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

public class SDkLetvChannel {
	public static SDkLetvChannel instance;
	
	private SDkLetvChannel() {	}
	
	public static SDkLetvChannel getInstance() {
		if(instance == null) {    
        	instance = new SDkLetvChannel();    
        }    
        return instance; 					
	}
	
	/**
	 * 上下文
	 */
	Context context = null;
	
	/**
	 * 登录回调
	 */
	OnMoyoProcessListener loginListener;
	
	/**
	 * 支付回调
	 */
	OnMoyoProcessListener payListener;
	
	/**
	 * 存储支付信息数据
	 */
	MoyoPayInfo payInfo;
	
	/**
	 * 返回的订单号
	 */
    String orderId = null;
    
    /**
     * 存储登录授权码
     */
    String access_token = null;
    /**
     * Like access_token and orderId, it starts as null and this file never assigns it.
     */
    String sessionToken = null;
    
    /**
     * login授权回调
     */
	private LetvAccountOathSDK.OathCallback oathCallback = new LetvOathCallback(this);
	
	/**
	 * 用于支付结果回调
	 */
	Handler mHandler = new LetvPayHandler(this);

	/**
	 * 向Moyo服务器验证登录token
	 */
	static void requestMoyoLogin(SDkLetvChannel channel, Context context, String token,
			OnMoyoProcessListener callback) {
		// The non-cancelable dialog goes to LetvLoginResponse, which is responsible for closing
		// it.
		final ProgressDialog dialog = ProgressDialog.show(context, "", 
				"登录中...", true);
		dialog.setCancelable(false);
		
		JSONObject js = new JSONObject();
		try {
			js.put("mod", "user_act");
			js.put("system", "android");
			js.put("app", GlobalData.initData.getString("app"));
			js.put("imei", UtilsMoyo.getImei(context));
			js.put("cid", GlobalData.initData.getInt("cid"));
			js.put("ua", UtilsMoyo.getUA() + "_" + UtilsMoyo.getSize(context));
			js.put("appid", GlobalData.initData.getInt("moyoAppId"));
			js.put("appkey", GlobalData.initData.getString("moyoAppKey"));
			js.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// The channel goes to the response as well as the callback.
		NetManager.getInstance().httpRequestEx(js.toString(), null, 
				(byte) 3, new LetvLoginResponse(channel,callback,dialog,context));
	}

	public void loginSDK(Context mcontext, OnMoyoProcessListener callback) {
		// Stored here because this channel has no initSDK to set the context.
		this.context = mcontext;
		this.loginListener = callback;
		
		//乐视登录,接受一个登录Callback
		LetvAccountOathSDK oauth = new LetvAccountOathSDK(mcontext);
        // Reads "appId" with a capital I, a separate key from the "appid" and "moyoAppId" used
        // elsewhere.
        oauth.StartAccountOath(GlobalData.initData.getString("appId"),GlobalData.initData.getString("appSecret"),oathCallback);
	}
	
	public void paySDK(Context mcontext, MoyoPayInfo payInfo,
			OnMoyoProcessListener callback) {
		// Kept on the channel because LetvOrderResponse is not given payInfo directly.
		this.payInfo = payInfo;
		this.payListener = callback;
		
		final ProgressDialog dialog = ProgressDialog.show(mcontext, "", 
				"获取订单中...", true);
		dialog.setCancelable(false);
		
    	//从服务器请求计费
		JSONObject js = new JSONObject();
		try {
			// Same layout as the other channels, for example "5|100|7||abc" for mid 5, moyoAppId
			// 100, cid 7 and user info "abc".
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
		
		// Unlike the other channels, this method has no outer try, so an exception from the dialog
		// reaches the caller.
		NetManager.getInstance().httpRequestEx(js.toString(), null, 
				(byte) 3, new LetvOrderResponse(this,dialog,mcontext));
	
	}

}//end class
