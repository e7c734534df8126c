/*
 * Singleton that drives LenovoGameApi for login, payment and quit. login saves the context and
 * login listener, initialises the SDK, starts auto-login and builds an exit dialog. The auto-login
 * result flows through LenovoAuthResultListener into the handler field, and LenovoLoginHandler
 * then reads context and loginListener, so login must run first. pay and exit each give the SDK a
 * listener object that reports back to the caller.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import com.lenovo.lsf.gamesdk.LenovoGameApi;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;

final class LenovoChannel {
	private static LenovoChannel instance = null;
	Context context = null;
	OnMoyoProcessListener loginListener;
	private OnMoyoProcessListener exitListener;
	Handler handler = new LenovoLoginHandler(this);

	private static boolean isLogin = false;
	private LenovoChannel() {
	}

	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static LenovoChannel getInstance() {
		if (instance == null) {
			instance = new LenovoChannel();
		}
		return instance;
	}

	private AlertDialog.Builder exitDialog;


	public final void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		LenovoPayResultListener iPayResult = new LenovoPayResultListener(this, listener, payInfo);
		LenovoGameApi.GamePayRequest request = new LenovoGameApi.GamePayRequest();
		request.addParam("notifyurl", "");
		request.addParam("appid", GlobalData.initData.getString("appId"));
		request.addParam("waresid", 2406);
		request.addParam("exorderno", payInfo.getOrderId());
		// Price is scaled by 100 before sending, so a price of 6 goes out as 600.
		request.addParam("price", payInfo.getPrice() * 100);
		// Fields are joined with '|': mid 7, moyoAppId 3, cid 1, order A1 and user u give
		// 7|3|1|A1|u.
		request.addParam("cpprivateinfo", payInfo.getMid() + "|" + GlobalData.initData.getInt("moyoAppId") + "|" + GlobalData.initData.getInt("cid") + "|" + payInfo.getOrderId()+ "|" + payInfo.getUserInfo());
		LenovoGameApi.doPay((Activity) context, GlobalData.initData.getString("appKey"), request, iPayResult);
	}

	public final void login(Context context, OnMoyoProcessListener loginListener)
	{
		this.context = context;
		this.loginListener = loginListener;
		LenovoGameApi.doInit((Activity)context, GlobalData.initData.getString("appId"));
		LenovoGameApi.doAutoLogin((Activity) context, new LenovoAuthResultListener(this));
		exitDialog = new AlertDialog.Builder(context).setMessage("是否确定退出？").setCancelable(true ).setPositiveButton("是", new LenovoExitConfirmListener(this)).setNegativeButton("否", new LenovoExitCancelListener(this));
	}
	public final void exit(Context context, OnMoyoProcessListener exitListener)
	{
		this.exitListener = exitListener;
		LenovoGameApi.doQuit((Activity) context, new LenovoQuitCallback(this, exitListener));
	}

}
