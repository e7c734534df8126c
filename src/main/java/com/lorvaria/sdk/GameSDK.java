/*
 * Routes each game-facing SDK call to the adapter of the app-store channel numbered by
 * GlobalData.curCh. create must run first: it keeps the context, records cid and copies that
 * channel's sdkconfig entries into GlobalData.initData, where the adapters read their keys. Login
 * calls wrap the game's listener in GameLoginCallback, built from this instance; the context and
 * listener fields keep what it and verifyCode need. The lifecycle methods forward Activity events
 * only to the channels listed in their switches, and the other channels get no call.
 */
package com.lorvaria.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.UtilsMoyo;
import com.lorvaria.utils.Tools;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Facade over the app-store channels: each call goes to the adapter of GlobalData.curCh.
 */
public class GameSDK {

	public static class Const {
		/** The Moyo server: login verification, orders, activation codes. */
		public static final String URL = "http://work.game-vendor.example:9001/dialog.php";
	}

	/**
	 * One shared instance, so context and listener hold whatever the latest create or login call
	 * set, and a later login replaces an earlier one's listener.
	 */
	private static GameSDK instance;

	/**
	 * Used by verifyCode, saveActivation, submitExtendData and floatLogoutListener, so one of
	 * create or a login call must come before them.
	 */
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
		// cid arrives from Tools.getCid as text and must parse as an integer, or parseInt throws
		// and create stops before the config is loaded.
		GlobalData.initData.putInt("cid", Integer.parseInt(Tools.getCid(context)));
		// curCh must be set before create, because both the config lookup and the switch below
		// read it.
		loadChannelConfig(context);
		switch (GlobalData.curCh) {
		case 13:
			// The channel 13 adapter is created with the context and then started, and start needs
			// the context to be an Activity.
			SDKTencentChannel.create(context);
			// 游戏界面的onStart早于渠道确定, 所以在这里绑定支付服务
			SDKTencentChannel.getInstance().start((Activity) context);
			break;
		case 41:
			SDKBaiduChannel.getInstance().create(context);
			break;
		}
	}

	/** Puts the current channel's entries of assets/sdkconfig (JSON by channel number) into initData. */
	private static void loadChannelConfig(Context context) {
		try {
			// For example, with curCh 25 and sdkconfig
			// {"25":{"moyoAppId":5,"moyoAppKey":"k","x":true}}, this puts int moyoAppId 5, string
			// moyoAppKey and boolean x. A channel with no entry gives a null config, and the loop
			// then does nothing.
			JSONObject config = new JSONObject(Tools.getFromAssets(context, "sdkconfig")).optJSONObject("" + GlobalData.curCh);
			for (Iterator<String> keys = config == null ? null : config.keys(); keys != null && keys.hasNext();) {
				String key = keys.next();
				Object value = config.get(key);
				// Integers keep their type so getInt finds them. Longs, doubles and nested objects
				// fall to putString, so a large number or a decimal is read back only as a string,
				// and getInt on it returns 0.
				if (value instanceof Integer) {
					GlobalData.initData.putInt(key, (Integer) value);
				} else if (value instanceof Boolean) {
					GlobalData.initData.putBoolean(key, (Boolean) value);
				} else {
					GlobalData.initData.putString(key, value.toString());
				}
			}
		} catch (JSONException e) {
			// Malformed JSON is only logged, and any entries already copied stay in initData.
			e.printStackTrace();
		}
	}

	public void initSDK(Context context, OnMoyoProcessListener listener) {
		// Each known channel runs its adapter's init or, for the channels grouped below, reports
		// success (1) at once; an unknown channel reports failure (2).
		switch (GlobalData.curCh) {
		case 25:
			SDKMoyoChannel.getInstance().init(context, listener);
			break;
		case 22:
			// Channels 22, 29, 32 and 57 also receive initData, so their adapters read their own
			// keys from it.
			SDK360Channel.getInstance().init360SDK(context, GlobalData.initData, listener);
			break;
		case 41:
			SDKBaiduChannel.getInstance().initSDK(context, listener);
			break;
		case 29:
			SDKOppoChannel.getInstance().initOppoSDK(context, GlobalData.initData, listener);
			break;
		case 11: // init and login are one step there: loginSDK runs it
		case 17:
		case 12:
		case 14:
		case 16:
		case 20:
		case 24:
		case 26:
		case 30:
		case 31:
		case 35:
		case 53:
			// For example, channel 20 gets callback(1, null) here and does its real setup in
			// loginSDK.
			listener.callback(1, null);
			break;
		case 27:
			HuaweiChannel.getInstance().initBuoy(context, listener);
			break;
		case 21:
			SDKAnzhiChannel.getInstance().init(context, listener);
			break;
		case 23:
			WandouChannel.getInstance().init(context, listener);
			break;
		case 32:
			SogouSdkManager.getInstance().init(context, GlobalData.initData, listener);
			break;
		case 36:
			SDKCoolpadChannel.getInstance().initSDK(context, listener);
			break;
		case 61:
			SdkSingleton.getInstance().init(context, listener);
			break;
		case 42:
			SDK4399Channel.getInstance().initSDK(context, listener);
			break;
		case 43:
			SDK3GChannel.getInstance().initSDK(context, listener);
			break;
		case 44:
			SDKItoolsChannel.getInstance().initSDK(context, listener);
			break;
		case 45:
			SDKKugouChannel.getInstance().initSDK(context, listener);
			break;
		case 46:
			SDKMumayiChannel.getInstance().initSDK(context, listener);
			break;
		case 47:
			SDKPPSChannel.getInstance().initSDK(context, listener);
			break;
		case 48:
			SDKTuiTuiChannel.getInstance().initSDK(context, listener);
			break;
		case 49:
			SDKXCSChannel.getInstance().initSDK(context, listener);
			break;
		case 50:
			SDKYoukuChannel.getInstance().initSDK(context, listener);
			break;
		case 51:
			SDkGioneeChannel.getInstance().initSDK(context, listener);
			break;
		case 52:
			SDkHaimaChannel.getInstance().initSDK(context, listener);
			break;
		case 54:
			SDkSohuChannel.getInstance().initSDK(context, listener);
			break;
		case 55:
			SDkToutiaoChannel.getInstance().initSDK(context, listener);
			break;
		case 56:
			SDK19196Channel.getInstance().initSDK(context, listener);
			break;
		case 57:
			StarGameChannel.getInstance().init(context, GlobalData.initData, listener);
			break;
		case 58:
			YyhChannel.getInstance().init(context, listener);
			break;
		case 59:
			PipawSingleton.getInstance().init(context, listener);
			break;
		case 60:
			LoginManager.getInstance().init(context, listener);
			break;
		case 15:
			SDKUnicomChannel.getInstance().initSDK(context, listener);
			break;
		case 19:
			SDkEgameChannel.getInstance().initSDK(context, listener);
			break;
		case 13:
			SDKTencentChannel.getInstance().initSdk(context, listener);
			break;
		default:
			// For example, curCh 99 gives callback(2, "unknown channel 99").
			listener.callback(2, "unknown channel " + GlobalData.curCh);
			break;
		}
	}

	public void loginSDK(Context context, OnMoyoProcessListener listener) {
		// Stored before the dispatch so that GameLoginCallback, which is built next from this
		// instance, and verifyCode can reach the game's listener and context when the channel
		// answers.
		this.context = context;
		this.listener = listener;
		// The adapters report to this wrapper, not to the game's listener directly.
		GameLoginCallback login = new GameLoginCallback(this);
		switch (GlobalData.curCh) {
		case 25:
			SDKMoyoChannel.getInstance().moyoSDKLogin(context, GlobalData.initData, login);
			break;
		case 11:
			SDKUCChannel.getInstance().ucSdkInit(context, GlobalData.initData, login);
			break;
		case 17:
			SDKMIChannel.getInstance().miSdkInit(context, GlobalData.initData, login);
			break;
		case 22:
			SDK360Channel.getInstance().loginSDK(context, login);
			break;
		case 29:
			SDKOppoChannel.getInstance().loginOppoSDK(context, login);
			break;
		case 41:
			SDKBaiduChannel.getInstance().loginSDK(context, login);
			break;
		case 20:
			WaliSdkHelper.getInstance().login(context, login);
			break;
		case 27:
			HuaweiChannel.getInstance().loginSDK(context, login);
			break;
		case 35:
			// Channel 35 passes its inputs through the static VivoInfo fields and starts
			// SDKVivoChannel as an activity, so the fields must be set before startActivity;
			// action_type tells that screen to log in.
			SDKVivoChannel.VivoInfo.context = context;
			SDKVivoChannel.VivoInfo.loginListener = login;
			SDKVivoChannel.VivoInfo.action_type = SDKVivoChannel.ActionType.LOGIN;
			context.startActivity(new Intent(context, SDKVivoChannel.class));
			break;
		case 12:
			DownjoySdkManager.getInstance().login(context, GlobalData.initData, login);
			break;
		case 16:
			Channel91Manager.getInstance().initAndLogin(context, GlobalData.initData, login);
			break;
		case 21:
			SDKAnzhiChannel.getInstance().login(context, login);
			break;
		case 23:
			WandouChannel.getInstance().loginSDK(context, login);
			break;
		case 24:
			DPayChannel.getInstance().login(context, GlobalData.initData, login);
			break;
		case 30:
			NdToolBarManager.getInstance().init(context, login);
			break;
		case 26:
			LenovoChannel.getInstance().login(context, login);
			break;
		case 31:
			MuzhiwanChannel.getInstance().init2(context, login);
			break;
		case 32:
			SogouSdkManager.getInstance().login(context, login);
			break;
		case 36:
			SDKCoolpadChannel.getInstance().loginSDK(context, login);
			break;
		case 61:
			SdkSingleton.getInstance().login(context, login);
			break;
		case 42:
			SDK4399Channel.getInstance().loginSDK(context, login);
			break;
		case 43:
			SDK3GChannel.getInstance().loginSDK(context, login);
			break;
		case 44:
			SDKItoolsChannel.getInstance().loginSDK(context, login);
			break;
		case 45:
			SDKKugouChannel.getInstance().loginSDK(context, login);
			break;
		case 46:
			SDKMumayiChannel.getInstance().loginSDK(context, login);
			break;
		case 47:
			SDKPPSChannel.getInstance().loginSDK(context, login);
			break;
		case 48:
			SDKTuiTuiChannel.getInstance().loginSDK(context, login);
			break;
		case 49:
			SDKXCSChannel.getInstance().loginSDK(context, login);
			break;
		case 50:
			SDKYoukuChannel.getInstance().loginSDK(context, login);
			break;
		case 51:
			SDkGioneeChannel.getInstance().loginSDK(context, login);
			break;
		case 52:
			SDkHaimaChannel.getInstance().loginSDK(context, login);
			break;
		case 53:
			SDkLetvChannel.getInstance().loginSDK(context, login);
			break;
		case 54:
			SDkSohuChannel.getInstance().loginSDK(context, login);
			break;
		case 55:
			SDkToutiaoChannel.getInstance().loginSDK(context, login);
			break;
		case 56:
			SDK19196Channel.getInstance().loginSDK(context, login);
			break;
		case 57:
			StarGameChannel.getInstance().login(context, login);
			break;
		case 58:
			YyhChannel.getInstance().login(context, login);
			break;
		case 59:
			PipawSingleton.getInstance().login(context, login);
			break;
		case 60:
			LoginManager.getInstance().login(context, login);
			break;
		case 14:
			SDKCMCCChannel.getInstance().loginSDK(context, login);
			break;
		case 15:
			SDKUnicomChannel.getInstance().loginSDK(context, login);
			break;
		case 19:
			SDkEgameChannel.getInstance().loginSDK(context, login);
			break;
		case 13:
			SDKTencentChannel.getInstance().loginQQ(context, login);
			break;
		default:
			// The unknown-channel failure goes straight to the game's listener and skips
			// GameLoginCallback.
			listener.callback(2, "unknown channel " + GlobalData.curCh);
			break;
		}
	}

	/** Logs in with WeChat instead of the channel's default account (QQ/WeChat channel). */
	public void loginWeixin(Context context, OnMoyoProcessListener listener) {
		// Uses the same listener bookkeeping as loginSDK, but always goes to SDKTencentChannel
		// whatever curCh is; loginFast below does the same.
		this.context = context;
		this.listener = listener;
		SDKTencentChannel.getInstance().loginWeixin(context, new GameLoginCallback(this));
	}

	/** Logs in again with the account signed in last (QQ/WeChat channel). */
	public void loginFast(Context context, OnMoyoProcessListener listener) {
		this.context = context;
		this.listener = listener;
		SDKTencentChannel.getInstance().loginFast(context, new GameLoginCallback(this));
	}

	/** Shares to QQ (title, text, picture), or to WeChat (picture only). */
	public void share(String title, String summary, Bitmap picture, OnMoyoProcessListener listener) {
		// A null title picks the picture path, which ignores summary. With a title, the picture
		// argument is ignored and the fixed asset name is passed instead.
		if (title != null) {
			SDKTencentChannel.getInstance().shareToQQ(title, summary, "game_money.png", listener);
		} else {
			SDKTencentChannel.getInstance().shareBitmapToWeixin(picture, listener);
		}
	}

	/** True when the account still needs an activation code: the code dialog then reports the login. */
	boolean verifyCode() {
		// For example, isCode 1 posts the activation dialog and returns true; 0, or an absent key
		// for which getInt gives 0, returns false.
		if (GlobalData.initData.getInt("isCode") != 1) {
			return false;
		}
		// The dialog task always runs on the context's main looper, whatever thread verifyCode is
		// called from, so context must already be set.
		new Handler(context.getMainLooper()).post(new ActivationDialogTask(this));
		return true;
	}

	/** Keeps the code the server bound to the member. */
	static void saveActivation(JSONObject activation) {
		// Stored under the key activation through the singleton's context, so create or a login
		// must have set that context.
		Tools.saveRMS(getInstance().context, "activation", activation.toString());
	}

	public void pay(Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		// Routes like loginSDK, but the game's listener goes to the adapter unwrapped.
		switch (GlobalData.curCh) {
		case 25:
			SDKMoyoChannel.getInstance().moyoSDKPay(context, payInfo, listener);
			break;
		case 11:
			SDKUCChannel.getInstance().ucSdkPay(context, payInfo, listener);
			break;
		case 17:
			SDKMIChannel.getInstance().miSdkPay(context, payInfo, listener);
			break;
		case 22:
			SDK360Channel.getInstance().pay360SDK(context, payInfo, listener);
			break;
		case 29:
			SDKOppoChannel.getInstance().payOppoSDK(context, payInfo, listener);
			break;
		case 41:
			SDKBaiduChannel.getInstance().pay(context, payInfo, listener);
			break;
		case 20:
			WaliSdkHelper.getInstance().pay(context, payInfo, listener);
			break;
		case 27:
			HuaweiChannel.getInstance().startPay2(context, payInfo, listener);
			break;
		case 35:
			// As with login, channel 35 gets its inputs through static VivoInfo fields set before
			// its activity starts, here with action_type PAY.
			SDKVivoChannel.VivoInfo.context = context;
			SDKVivoChannel.VivoInfo.payInfo = payInfo;
			SDKVivoChannel.VivoInfo.payListener = listener;
			SDKVivoChannel.VivoInfo.action_type = SDKVivoChannel.ActionType.PAY;
			context.startActivity(new Intent(context, SDKVivoChannel.class));
			break;
		case 12:
			DownjoySdkManager.getInstance().pay(context, payInfo, listener);
			break;
		case 16: // the 91 pay screen shows its result itself
			// No listener is passed, so pay never calls the game's listener on this channel.
			Channel91Manager.getInstance().pay(context, payInfo);
			break;
		case 21:
			SDKAnzhiChannel.getInstance().pay(context, payInfo, listener);
			break;
		case 23:
			WandouChannel.getInstance().pay(context, payInfo, listener);
			break;
		case 24:
			DPayChannel.getInstance().pay(context, payInfo, listener);
			break;
		case 30:
			NdToolBarManager.getInstance().pay(context, payInfo, listener);
			break;
		case 26:
			LenovoChannel.getInstance().pay(context, payInfo, listener);
			break;
		case 31:
			MuzhiwanChannel.getInstance().pay(context, payInfo, listener);
			break;
		case 32:
			SogouSdkManager.getInstance().pay(context, payInfo, listener);
			break;
		case 36:
			SDKCoolpadChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 61:
			SdkSingleton.getInstance().pay(context, payInfo, listener);
			break;
		case 42:
			SDK4399Channel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 43:
			SDK3GChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 44:
			SDKItoolsChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 45:
			SDKKugouChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 46:
			SDKMumayiChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 47:
			SDKPPSChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 48:
			SDKTuiTuiChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 49:
			SDKXCSChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 50:
			SDKYoukuChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 51:
			SDkGioneeChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 52:
			SDkHaimaChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 53:
			SDkLetvChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 54:
			SDkSohuChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 55:
			SDkToutiaoChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 56:
			SDK19196Channel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 57:
			StarGameChannel.getInstance().pay(context, payInfo, listener);
			break;
		case 58:
			YyhChannel.getInstance().pay(context, payInfo, listener);
			break;
		case 59:
			PipawSingleton.getInstance().pay(context, payInfo, listener);
			break;
		case 60:
			LoginManager.getInstance().pay(context, payInfo, listener);
			break;
		case 15:
			SDKUnicomChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 19:
			SDkEgameChannel.getInstance().paySDK(context, payInfo, listener);
			break;
		case 13:
			SDKTencentChannel.getInstance().pay(context, payInfo, listener);
			break;
		default:
			// Same failure report as initSDK, with the unknown channel number in the message.
			listener.callback(2, "unknown channel " + GlobalData.curCh);
			break;
		}
	}

	public void quit(Context context, OnMoyoProcessListener listener) {
		switch (GlobalData.curCh) {
		case 25:
			SDKMoyoChannel.getInstance().exitMoyo(context, listener);
			break;
		case 11:
			SDKUCChannel.getInstance().ucSdkExit(context, listener);
			break;
		case 17:
			SDKMIChannel.getInstance().exitMi(context, listener);
			break;
		case 22:
			SDK360Channel.getInstance().quit360SDK(context, listener);
			break;
		case 29:
			SDKOppoChannel.getInstance().exitOppoSDK(context, listener);
			break;
		case 41:
			SDKBaiduChannel.getInstance().exitSDK(context, listener);
			break;
		case 27:
			HuaweiChannel.getInstance().exitSdk(context, listener);
			break;
		case 12:
			DownjoySdkManager.getInstance().exit(context, listener);
			break;
		case 21:
			// Channels 21, 23, 24 and 57 use the shared confirmation of UtilsMoyo.exitSDK. Its
			// answer (1 quit, 3 stay) goes to a wrapper built from the channel's adapter and the
			// game's listener.
			UtilsMoyo.exitSDK(context, new AnzhiGameOverListener(SDKAnzhiChannel.getInstance(), context, listener));
			break;
		case 23:
			UtilsMoyo.exitSDK(context, new WandouLogoutHandler(WandouChannel.getInstance(), listener));
			break;
		case 24:
			UtilsMoyo.exitSDK(context, new PayResultMapper(DPayChannel.getInstance(), listener));
			break;
		case 30:
			NdToolBarManager.getInstance().exit(context, listener);
			break;
		case 26:
			LenovoChannel.getInstance().exit(context, listener);
			break;
		case 32:
			SogouSdkManager.getInstance().exit(context, listener);
			break;
		case 42:
			SDK4399Channel.getInstance().exitSDK(context, listener);
			break;
		case 44:
			SDKItoolsChannel.getInstance().exitSDK(context, listener);
			break;
		case 45:
			SDKKugouChannel.getInstance().exitSDK(context, listener);
			break;
		case 47:
			SDKPPSChannel.getInstance().exitSDK(context, listener);
			break;
		case 50:
			SDKYoukuChannel.getInstance().exitSDK(context, listener);
			break;
		case 54:
			SDkSohuChannel.getInstance().exitSDK(context, listener);
			break;
		case 55:
			SDkToutiaoChannel.getInstance().exitSDK(context, listener);
			break;
		case 56:
			SDK19196Channel.getInstance().exitSDK(context, listener);
			break;
		case 57:
			UtilsMoyo.exitSDK(context, new ResultForwarder(StarGameChannel.getInstance(), listener));
			break;
		case 60:
			LoginManager.getInstance().exit(context, listener);
			break;
		case 15:
			SDKUnicomChannel.getInstance().exitSDK(context, listener);
			break;
		case 19:
			SDkEgameChannel.getInstance().exitSDK(context, listener);
			break;
		default:
			// Every other channel gets the same confirmation wrapped in LoginResultCallback, so
			// quit never reports an unknown channel.
			UtilsMoyo.exitSDK(context, new LoginResultCallback(this, listener));
			break;
		}
	}

	/** The channel's account switch, from its float window or sprite, reports a new token here. */
	public void floatChangeListener(Context context, OnMoyoProcessListener listener) {
		// Only the channels below register the listener; for any other channel it is never called.
		switch (GlobalData.curCh) {
		case 15:
			SDKUnicomChannel.getInstance().floatChangeListener(context, listener);
			break;
		case 58:
			YyhChannel.getInstance().setChangeListener(listener);
			break;
		case 42:
			SDK4399Channel.getInstance().floatChangeListener(context, listener);
			break;
		case 45:
			SDKKugouChannel.getInstance().floatChangeListener(context, listener);
			break;
		case 46:
			SDKMumayiChannel.getInstance().floatChangeListener(context, listener);
			break;
		case 32:
			SogouSdkManager.getInstance().addRefreshListener(context, listener);
			break;
		case 36:
			SDKCoolpadChannel.getInstance().floatChangeListener(context, listener);
			break;
		case 29:
			SDKOppoChannel.getInstance().floatChangeAcc(context, listener);
			break;
		case 41:
			SDKBaiduChannel.getInstance().floatChangeListener(context, listener);
			break;
		}
	}

	/** The channel's sign-out reports here. */
	public void floatLogoutListener(OnMoyoProcessListener listener) {
		// Channels 54, 50 and 41 use the stored context, so create or a login must come first;
		// channel 50 also opens its float after registering.
		switch (GlobalData.curCh) {
		case 15:
			SDKUnicomChannel.getInstance().floatLogoutListener(listener);
			break;
		case 54:
			SDkSohuChannel.getInstance().floatLogoutListener(context, listener);
			break;
		case 57:
			StarGameChannel.getInstance().floatLogoutListener(listener);
			break;
		case 58:
			YyhChannel.getInstance().floatLogoutListener(listener);
			break;
		case 50:
			SDKYoukuChannel.getInstance().floatLogoutListener(context, listener);
			SDKYoukuChannel.getInstance().openFloat();
			break;
		case 52:
			SDkHaimaChannel.getInstance().floatLogoutListener(listener);
			break;
		case 42:
			SDK4399Channel.getInstance().floatLogoutListener(listener);
			break;
		case 44:
			SDKItoolsChannel.getInstance().floatLogoutListener(listener);
			break;
		case 45:
			SDKKugouChannel.getInstance().floatLogoutListener(listener);
			break;
		case 46:
			SDKMumayiChannel.getInstance().floatLogoutListener(listener);
			break;
		case 21:
			SDKAnzhiChannel.getInstance().setLogoutListener(listener);
			break;
		case 27:
			HuaweiChannel.floatLogoutListener(listener);
			break;
		case 41:
			SDKBaiduChannel.getInstance().floatLogoutListener(context, listener);
			break;
		}
	}

	/** Switches to another account through the channel's own screen. */
	public void switchAccount(Context context, OnMoyoProcessListener listener) {
		// Only channels 60, 42, 24, 30 and 22 switch accounts; for any other channel the call does
		// nothing.
		switch (GlobalData.curCh) {
		case 60:
			LoginManager.getInstance().changeAccount(context, listener);
			break;
		case 42:
			SDK4399Channel.getInstance().changeAccount(context, listener);
			break;
		case 24:
			DPayChannel.getInstance().changeAccount(context, listener);
			break;
		case 30:
			NdToolBarManager.getInstance().switchAccount(context, listener);
			break;
		case 22:
			SDK360Channel.getInstance().change360Account(context, listener);
			break;
		}
	}

	/** Signs the player out through the channel. */
	public void logout(Context context, OnMoyoProcessListener listener) {
		switch (GlobalData.curCh) {
		case 57:
			// This adapter's logout takes no listener, so channel 57 reports nothing back.
			StarGameChannel.getInstance().logout(context);
			break;
		case 52:
			SDkHaimaChannel.getInstance().logout(context, listener);
			break;
		case 42:
			SDK4399Channel.getInstance().logout(context, listener);
			break;
		case 36:
			SDKCoolpadChannel.getInstance().logout(context, listener);
			break;
		case 12:
			DownjoySdkManager.getInstance().logout(context, listener);
			break;
		case 21:
			SDKAnzhiChannel.getInstance().logout(context, listener);
			break;
		}
	}

	/** Opens the channel's user center or settings. */
	public void userCenter(Context context) {
		switch (GlobalData.curCh) {
		case 12:
			DownjoySdkManager.getInstance().openMemberCenter(context);
			break;
		case 24:
			DPayChannel.getInstance().openUserCenter(context);
			break;
		case 11:
			SDKUCChannel.getInstance().ucEnterUserCenter(context);
			break;
		case 17:
			SDKMIChannel.getInstance().miCenter(context);
			break;
		case 22:
			SDK360Channel.getInstance().doSdkSettings(context);
			break;
		}
	}

	/** Asks the channel whether the player is an adult; the listener gets its status. */
	public void antiAddiction(Context context, OnMoyoProcessListener listener) {
		// Only channel 22 answers; for any other channel the listener is not called.
		switch (GlobalData.curCh) {
		case 22:
			SDK360Channel.getInstance().addiction(context, listener);
			break;
		}
	}

	/** Opens the channel's real-name registration. */
	public void realNameRegister(Context context) {
		switch (GlobalData.curCh) {
		case 22:
			SDK360Channel.getInstance().realNameRegister(context);
			break;
		}
	}

	public void submitExtendData() {
		// Takes no arguments, so channel 47 gets the context stored by create or a login.
		switch (GlobalData.curCh) {
		case 47:
			SDKPPSChannel.getInstance().submitExtendData(context);
			break;
		case 11:
			SDKUCChannel.getInstance().submitExtendData();
			break;
		case 29:
			SDKOppoChannel.getInstance().submitExtendData();
			break;
		}
	}

	/** A screen the channel's SDK opened has answered. */
	public void activityResult(int requestCode, int resultCode, Intent data) {
		switch (GlobalData.curCh) {
		case 55:
			SDkToutiaoChannel.getInstance().activityResult(requestCode, resultCode, data);
			break;
		}
	}

	public void start(Activity activity) {
		switch (GlobalData.curCh) {
		// For channel 13, create has already called start once, so a call from the game's own
		// start repeats it.
		case 13:
			SDKTencentChannel.getInstance().start(activity);
			break;
		}
	}

	/**
	 * Each adapter takes its own arguments: some need the Activity and some none, and channel 32
	 * shows its float menu here.
	 */
	public void resume(Activity activity) {
		switch (GlobalData.curCh) {
		case 13:
			SDKTencentChannel.getInstance().onResume();
			break;
		case 15:
			SDKUnicomChannel.getInstance().resume(activity);
			break;
		case 58:
			YyhChannel.getInstance().resume();
			break;
		case 51:
			SDkGioneeChannel.getInstance().resume(activity);
			break;
		case 52:
			SDkHaimaChannel.getInstance().resume(activity);
			break;
		case 43:
			SDK3GChannel.getInstance().resume();
			break;
		case 44:
			SDKItoolsChannel.getInstance().resume(activity);
			break;
		case 32:
			SogouSdkManager.getInstance().showFloatMenu();
			break;
		case 36:
			SDKCoolpadChannel.getInstance().resume(activity);
			break;
		case 12:
			DownjoySdkManager.getInstance().resume(activity);
			break;
		case 23:
			WandouChannel.getInstance().resume(activity);
			break;
		case 27:
			HuaweiChannel.resume(activity);
			break;
		case 29:
			SDKOppoChannel.getInstance().resume(activity);
			break;
		case 41:
			SDKBaiduChannel.getInstance().resume(activity);
			break;
		}
	}

	public void pause(Activity activity) {
		// Covers the same channels as resume, except that 30 is added here and 44 is left out.
		switch (GlobalData.curCh) {
		case 13:
			SDKTencentChannel.getInstance().onPause();
			break;
		case 15:
			SDKUnicomChannel.getInstance().pause(activity);
			break;
		case 58:
			YyhChannel.getInstance().pause();
			break;
		case 51:
			SDkGioneeChannel.getInstance().pause();
			break;
		case 52:
			SDkHaimaChannel.getInstance().pause();
			break;
		case 43:
			SDK3GChannel.getInstance().pause();
			break;
		case 32:
			SogouSdkManager.getInstance().pause();
			break;
		case 36:
			SDKCoolpadChannel.getInstance().pause(activity);
			break;
		case 12:
			DownjoySdkManager.getInstance().pause();
			break;
		case 23:
			WandouChannel.getInstance().pause(activity);
			break;
		case 30:
			NdToolBarManager.getInstance().pause(activity);
			break;
		case 27:
			HuaweiChannel.pause(activity);
			break;
		case 29:
			SDKOppoChannel.getInstance().pause(activity);
			break;
		case 41:
			SDKBaiduChannel.getInstance().pause(activity);
			break;
		}
	}

	public void stop(Activity activity) {
		switch (GlobalData.curCh) {
		case 54:
			SDkSohuChannel.getInstance().stop(activity);
			break;
		case 44:
			SDKItoolsChannel.getInstance().stop(activity);
			break;
		case 41:
			SDKBaiduChannel.getInstance().stop(activity);
			break;
		}
	}

	public void destroy(Activity activity) {
		switch (GlobalData.curCh) {
		case 13:
			SDKTencentChannel.destroy(activity);
			// Channel 13 runs the adapter's static destroy with the activity and then unbinds the
			// pay service bound when start ran.
			SDKTencentChannel.getInstance().unbindPayService();
			break;
		case 15:
			SDKUnicomChannel.getInstance().destroy();
			break;
		case 54:
			SDkSohuChannel.getInstance().destroy(activity);
			break;
		case 58:
			YyhChannel.getInstance().destroy();
			break;
		case 49:
			SDKXCSChannel.getInstance().destroy(activity);
			break;
		case 51:
			SDkGioneeChannel.getInstance().destroy();
			break;
		case 52:
			SDkHaimaChannel.getInstance().destroy();
			break;
		case 42:
			SDK4399Channel.getInstance().destroy();
			break;
		case 43:
			SDK3GChannel.getInstance().destroy(activity);
			break;
		case 44:
			SDKItoolsChannel.getInstance().destroy();
			break;
		case 45:
			SDKKugouChannel.getInstance().destroy();
			break;
		case 46:
			SDKMumayiChannel.getInstance().destroy();
			break;
		case 31:
			MuzhiwanChannel.getInstance().destroy();
			break;
		case 32:
			SogouSdkManager.getInstance().destroy();
			break;
		case 36:
			SDKCoolpadChannel.getInstance().destroy();
			break;
		case 30:
			NdToolBarManager.getInstance().destroy();
			break;
		case 27:
			HuaweiChannel.destroy(activity);
			break;
		case 11:
			SDKUCChannel.getInstance().ucDestoryFloatButton(activity);
			break;
		case 22:
			SDK360Channel.getInstance().destroy(activity);
			break;
		case 41:
			SDKBaiduChannel.getInstance().destroy(activity);
			break;
		}
	}
}
