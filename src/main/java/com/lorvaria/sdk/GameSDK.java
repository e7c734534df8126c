package com.lorvaria.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.lorvaria.utils.Tools;

import org.json.JSONObject;

/**
 * Facade over the app-store channels: each call goes to the adapter of GlobalData.curCh.
 */
public class GameSDK {

	public static class Const {
		/** The Moyo server: login verification, orders, activation codes. */
		public static final String URL = "http://work.game-vendor.example:9001/dialog.php";
	}

	private static GameSDK instance;

	Context context;
	AlertDialog dialog;
	AlertDialog.Builder dialogBuilder;
	/** The game's login listener; GameLoginCallback and the activation dialog report to it. */
	OnMoyoProcessListener listener;
	String token;

	public static GameSDK getInstance() {
		if (instance == null) {
			instance = new GameSDK();
		}
		return instance;
	}

	public void create(Context context) {
		this.context = context;
		UtilsMoyo.verCode = Tools.verCode;
		GlobalData.initData.putInt("cid", Integer.parseInt(Tools.getCid(context)));
	}

	public void initSDK(Context context, OnMoyoProcessListener listener) {
		switch (GlobalData.curCh) {
		case 25:
			SDKMoyoChannel.getInstance().init(context, listener);
			break;
		default:
			listener.callback(2, "unknown channel " + GlobalData.curCh);
			break;
		}
	}

	public void loginSDK(Context context, OnMoyoProcessListener listener) {
		this.context = context;
		this.listener = listener;
		switch (GlobalData.curCh) {
		case 25:
			SDKMoyoChannel.getInstance().moyoSDKLogin(context, GlobalData.initData, new GameLoginCallback(this));
			break;
		default:
			listener.callback(2, "unknown channel " + GlobalData.curCh);
			break;
		}
	}

	/** True when the account still needs an activation code: the code dialog then reports the login. */
	boolean verifyCode() {
		if (GlobalData.initData.getInt("isCode") != 1) {
			return false;
		}
		new Handler(context.getMainLooper()).post(new ActivationDialogTask(this));
		return true;
	}

	/** Keeps the code the server bound to the member. */
	static void saveActivation(JSONObject activation) {
		Tools.saveRMS(getInstance().context, "activation", activation.toString());
	}

	public void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		switch (GlobalData.curCh) {
		case 25:
			SDKMoyoChannel.getInstance().moyoSDKPay(context, payInfo, listener);
			break;
		default:
			listener.callback(2, "unknown channel " + GlobalData.curCh);
			break;
		}
	}

	public void quit(Context context, OnMoyoProcessListener listener) {
		switch (GlobalData.curCh) {
		case 25:
			SDKMoyoChannel.getInstance().exitMoyo(context, listener);
			break;
		default:
			UtilsMoyo.exitSDK(context, listener);
			break;
		}
	}

	public void floatChangeListener(Context context, OnMoyoProcessListener listener) {
	}

	public void floatLogoutListener(OnMoyoProcessListener listener) {
	}

	public void submitExtendData() {
	}

	public void start(Activity activity) {
	}

	public void resume(Activity activity) {
	}

	public void pause(Activity activity) {
	}

	public void stop(Activity activity) {
	}

	public void destroy(Activity activity) {
	}
}
