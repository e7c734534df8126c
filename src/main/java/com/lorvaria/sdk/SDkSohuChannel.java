/*
 * Connects the Sohu game SDK to Moyo through a lazily created singleton. initSDK, login, exit and
 * account-change handling each pass a listener bound to this channel to the Sohu SDK, which calls
 * back later. requestMoyoLogin is the server-side token check those listeners can call. Unlike the
 * other channels, payment skips the Moyo order request and builds a SohuPaymentOrder directly,
 * carrying the Moyo routing data in its extra field.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.sohu.game.pay.SohuGameSDK;
import com.sohu.game.pay.SohuPaymentOrder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜狐支付渠道初始化
 * Sohu
 */
public class SDkSohuChannel {
	/**
	 * Created on demand by getInstance, which is declared further down.
	 */
	public static SDkSohuChannel instance;

    /**
     * 魔友回调listener
     */
	OnMoyoProcessListener loginListener;

    /**
     * 登录中标记
     */
    boolean loginInProgress = false;
	
	/**
	 * Private, so getInstance is the only way to get an instance.
	 */
	private SDkSohuChannel() {	}
	
	/**
	 * 向Moyo服务器验证登录token
	 */
	static void requestMoyoLogin(SDkSohuChannel channel, Context mcontext, String token,
			OnMoyoProcessListener callback) {
		// The non-cancelable dialog goes to SohuLoginResponseHandler, which is responsible for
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
			js.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// The channel goes to the handler as well, so the handler can reach its fields.
		NetManager.getInstance().httpRequestEx(js.toString(), null, 
				(byte) 3, new SohuLoginResponseHandler(channel,callback,dialog,mcontext));
	}
	
	/**
	 * Built on the first call; every later call returns that same object.
	 */
	public static SDkSohuChannel getInstance() {
		if(instance == null) {    
        	instance = new SDkSohuChannel();    
        }    
        return instance; 					
	}

    public void destroy(Context mcontext) {
        // Needs the same Activity that was passed to the SDK, and the cast fails for any other
        // context.
        SohuGameSDK.destory((Activity)mcontext);
    }
	
    /**
     * 初始化
     */
    public void initSDK(Context mcontext, OnMoyoProcessListener callback) {           	
    	// The init result reaches the caller through SohuInitListener, not through a return value
    	// here.
    	SohuGameSDK.initialize((Activity)mcontext, new SohuInitListener(this,callback));
    }
    
    /**
     * login SDK
     */
    public void loginSDK(Context mcontext, OnMoyoProcessListener callback) {
		//保存回调
		this.loginListener = callback;
        //登录
        SohuGameSDK.login((Activity)mcontext, new SohuLoginListener(this,mcontext,loginListener));
	}

    /**
     * 退出SDK
     */
    public void exitSDK(Context mcontext, OnMoyoProcessListener callback) {
        // Shows the shared exit flow from UtilsMoyo with a Sohu-specific confirm callback.
        UtilsMoyo.exitSDK(mcontext, new SohuExitCallback(this, mcontext, callback));
    }
    
    /**
     * 搜狐账号登出监听
     */
    public void floatLogoutListener(Context mcontext, OnMoyoProcessListener callback) {
        // Each call registers a new listener that carries the given context and callback.
        SohuGameSDK.setAccountChangeListener(new SohuAccountChangeListener(this,mcontext,callback));
    }
    
    /**
     * 搜狐支付SDK
     * @param mcontext
     * @param payInfo
     * @param callback
     */
	public void paySDK(Context mcontext, MoyoPayInfo payInfo, OnMoyoProcessListener callback) {
		// Same layout as the other channels: mid|moyoAppId|cid||userInfo. It is passed to Sohu as
		// the order's extra data.
		String app_ext = String.valueOf(payInfo.getMid()) + "|" + String.valueOf(GlobalData.initData.getInt("moyoAppId")) 
				+ "|" + String.valueOf(GlobalData.initData.getInt("cid")) + "||" + payInfo.getUserInfo();
		
        // The price is multiplied by 100 before it goes to Sohu, so a price of 6 is sent as 600.
        SohuPaymentOrder order = new SohuPaymentOrder(payInfo.getPrice() * 100, 
                payInfo.getProductName(), 
                payInfo.getProductId(), 
                app_ext);
				
		// SohuPayListener receives payInfo and the caller's listener, so no pay state is kept on
		// the channel.
		SohuGameSDK.pay((Activity)mcontext, order, new SohuPayListener(this,callback,payInfo));
	}
	
	/**
	 * Nothing to forward on resume.
	 */
	public void resume(){
		
	}
	
	public void stop(Context mcontext){
		
	}
}
