/*
 * Connects the game to the UC game SDK through one shared instance. ucSdkInit clears initDone,
 * sets the game parameters, orientation and login UI, and hands UCInitCallback to initSDK;
 * markInitDone is the static hook that sets the flag again. ucLogin, ucSdkPay, ucSdkExit and the
 * float button and user center calls each pass callback objects built with this instance. ucSdkPay
 * stores the context and listener in fields before paying. checkPayOrder asks the game server for
 * an order's status and routes the reply to UCCheckOrderResponse.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.net.NetManager;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.Logger;
import com.lorvaria.platform.UtilsMoyo;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKUCChannel {
	private static SDKUCChannel instance = null;

	private SDKUCChannel() {}

	public static SDKUCChannel getInstance() {
		if (instance == null) {
			instance = new SDKUCChannel();
		}
		return instance;
	}
	/**
	 * Cleared at the start of ucSdkInit and set only through markInitDone.
	 */
	boolean initDone = false;

	ProgressDialog progressDialog = null;
	/**
	 * context and payListener are set by ucSdkPay and overwritten on each payment.
	 */
	Context context = null;
	OnMoyoProcessListener payListener = null;

	public Handler mHandler = new UCPayHandler(this);

	// 调用UC登录界面
	static void ucLogin(SDKUCChannel channel, Context context, OnMoyoProcessListener _listener) {
		try {
			String appName = GlobalData.initData.getString("appName");
			// The login result goes to UCLoginCallback, and UCLoginProcessor is passed to the SDK
			// as the game-side login handler.
			UCLoginCallback loginCallback = new UCLoginCallback(channel, context, _listener);
			UCLoginProcessor gameUserLogin = new UCLoginProcessor(channel);
			UCGameSDK.defaultSDK().login((Activity) context, loginCallback, gameUserLogin, appName);
		} catch (UCCallbackListenerNullException e) {
			Logger.e("UC_SDK", "\u521d\u59cb\u5316\u767b\u5f55\u5931\u8d25");
			e.printStackTrace();
		}
	}

	// 向服务器查询订单支付状态
	static void checkPayOrder(SDKUCChannel channel, Context context, MoyoPayInfo payInfo) {
		JSONObject params = new JSONObject();
		try {
			// The fourth slot is empty, so mid 7, moyoAppId 100, cid 3 and userInfo "u" give
			// "7|100|3||u".
			String appExt = payInfo.getMid()+"|"+GlobalData.initData.getInt("moyoAppId")+"|"+GlobalData.initData.getInt("cid")+"||"+payInfo.getUserInfo();
			// The signed text is orderId#appId#0#service#appKey; its "0" matches the "mid" value
			// sent below.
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
		// The reply goes to UCCheckOrderResponse with the same channel, context and pay info.
		NetManager.getInstance().httpRequestEx(params.toString(), null, (byte) 3, new UCCheckOrderResponse(channel, context, payInfo));
	}

	static void markInitDone(SDKUCChannel channel) {
		channel.initDone = true;
	}

	static String emptyString() {
		return "";
	}

	public void submitExtendData() {
        JSONObject exdata = new JSONObject();
        try {
            exdata.put("roleId", GlobalData.initData.getString("roleId"));
            exdata.put("roleName", GlobalData.initData.getString("roleName"));
            exdata.put("roleLevel", GlobalData.initData.getString("roleLevel"));
            // The zone id is sent as an int and the other fields as strings.
            exdata.put("zoneId", GlobalData.initData.getInt("zoneId"));
            exdata.put("zoneName", GlobalData.initData.getString("zoneName"));
            // 功能描述：向SDK报送游戏当前玩家角色数据
            UCGameSDK.defaultSDK()
                    .submitExtendData("loginGameRole", exdata);
            // Reached only when submitExtendData returns without throwing, though the message is
            // logged at error level.
            Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public void ucDestoryFloatButton(Context context) {
		UCGameSDK.defaultSDK().destoryFloatButton((Activity)context);
	}

	public void ucEnterUserCenter(Context context) {
		try {
			// An exception from the SDK is caught and ignored, so a failed open gives no signal.
			UCGameSDK.defaultSDK().enterUserCenter(context, new UCEmptyCallback(this));
		}catch(UCCallbackListenerNullException e){

		}
	}

	public void ucSdkExit(Context context,final OnMoyoProcessListener _listener){
		UCGameSDK.defaultSDK().exitSDK((Activity)context, new UCExitCallback(this, _listener, context));
	}

	public void ucSdkFloatButton(Context context) {
		((Activity)context).runOnUiThread(new UCFloatButtonTask(this, context));
	}

	public void ucSdkInit(Context context,Bundle initData,final OnMoyoProcessListener _listener) {
		// Reset first so that a repeated init reads as not done until the flag is set again.
		initDone = false;
		try {
			GameParamInfo gpi = new GameParamInfo();
			gpi.setCpId(initData.getInt("cpId"));
			gpi.setGameId(initData.getInt("gameId"));
			gpi.setServerId(initData.getInt("serverId"));
			gpi.setFeatureSwitch(new FeatureSwitch(true, false));
			//初始化设置横竖屏
			//UCOrientation.LANDSCAPE为横屏 UCOrientation.PORTRAIT为竖屏
			if(((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
					//为横向  
					UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
			}else {
					//为竖向  
					UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
			}
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
			// Logging is set to ERROR level, and the debug flag is read from GlobalData.
			UCGameSDK.defaultSDK().initSDK((Activity)context, UCLogLevel.ERROR, GlobalData.initData.getBoolean("debugMode"), gpi, new UCInitCallback(this,context,_listener));
		}
		catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void ucSdkPay(Context context,MoyoPayInfo payInfo,OnMoyoProcessListener _listener){
		this.context = context;
		this.payListener = _listener;
		PaymentInfo paymentInfo = new PaymentInfo();
		// Role id, role name and grade are set only when they are non-null and non-empty;
		// otherwise the SDK keeps its defaults.
		if (payInfo.getRoleId() != null && !"".equals(payInfo.getRoleId())) {
			paymentInfo.setRoleId(payInfo.getRoleId());
		}
		if (payInfo.getRoleName() != null && !payInfo.getRoleName().equals("")) {
			paymentInfo.setRoleName(payInfo.getRoleName());
		}
		if (payInfo.getLv() != null && !payInfo.getLv().equals("")) {
			paymentInfo.setGrade(payInfo.getLv());
		}

		// The custom info is mid|appId|cid|orderId|userInfo; when userInfo is missing it ends in
		// "|", so mid 7, appId 100, cid 3 and order "A1" give "7|100|3|A1|".
		if (payInfo.getUserInfo() != null && !payInfo.getUserInfo().equals("")) {
			paymentInfo.setCustomInfo(payInfo.getMid()+"|"+GlobalData.initData.getInt("moyoAppId")+"|"+GlobalData.initData.getInt("cid")+"|"+payInfo.getOrderId()+"|"+payInfo.getUserInfo());
		}else{
			paymentInfo.setCustomInfo(payInfo.getMid()+"|"+GlobalData.initData.getInt("moyoAppId")+"|"+GlobalData.initData.getInt("cid")+"|"+payInfo.getOrderId()+"|");
		}
		// The server id is always 0, whatever payInfo holds.
		paymentInfo.setServerId(0);

		// The price is passed unchanged as the amount.
		paymentInfo.setAmount(payInfo.getPrice());
		try {
			UCGameSDK.defaultSDK()
					.pay(context, paymentInfo, new UCPayCallback(this,context,payInfo,_listener));
		} catch (Exception e) {
			Log.e("UCGameSDK", "UCGameSDK支付接口调用异常", e);
		}


	}
}
