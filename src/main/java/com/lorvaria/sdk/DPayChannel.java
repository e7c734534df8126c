/*
 * Singleton wrapper over the DPay SDK that starts login, account switching, recharge and the user
 * center, keeping the latest context and listeners for its callback handlers to read. The three
 * handler objects are registered with DPayManager only inside login, together with the bundle's
 * appId and appKey. Recharge and switch results therefore reach this instance only after login has
 * run. pay and changeAccount just replace the listener that the matching handler later reports to.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.os.Bundle;

import com.bodong.dpaysdk.DPayManager;
import com.bodong.dpaysdk.listener.DPayLoginListener;
import com.bodong.dpaysdk.listener.DPayRechargeListener;
import com.bodong.dpaysdk.listener.DPaySwitchAccountListener;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;

/**
 * 91点金扣点渠道
 * 
 */
final class DPayChannel {

	/**
	 * Lazily created on the first getInstance call.
	 */
	private static DPayChannel instance;

	/**
	 * Read by DPayLoginHandler for the IMEI and screen size, and by the login response for its
	 * dialogs, so it must be set before those callbacks fire.
	 */
	Context context;// 窗体上下文
	/**
	 * 用户登陆回调句柄
	 */
	OnMoyoProcessListener loginListener = null;
	/**
	 * 支付回调句柄
	 */
	OnMoyoProcessListener payListener = null;
	private OnMoyoProcessListener changeListener = null;

	/**
	 * 91扣点用户登陆回调句柄
	 */
	private DPayLoginListener dpayLoginCallback = new DPayLoginHandler(this);

	/**
	 * 91扣点支付回调句柄
	 */
	private DPayRechargeListener dpayRechargeCallback = new DPayRechargeHandler(
			this);

	/**
	 * 91扣点切换用户回调句柄
	 */
	private DPaySwitchAccountListener dpaySwitchAccountCallback = new DPaySwitchAccountHandler(
			this);

	private DPayChannel() {

	}

	public static DPayChannel getInstance() {
		if (instance == null) {
			instance = new DPayChannel();
		}
		return instance;
	}

	/**
	 * 扣点付费接口
	 * 
	 * @param context
	 *            付费页面的上下文
	 * @param info
	 *            商品信息
	 * @param listener
	 *            付费状态监听者
	 */
	public final void pay(Context context, MoyoPayInfo info,
			OnMoyoProcessListener listener) {
		// Stored before the activity starts so DPayRechargeHandler and RechargeStatusHandler
		// report this purchase to the caller.
		payListener = listener;

		// 价格为0时不传入金额
		if (info.getPrice() == 0) {
			// The extra string joins mid, app id, channel id, order id and user info with "|". For
			// example, mid 5, app 10, cid 3, order "A1" and user "u" give "5|10|3|A1|u". The two
			// branches differ only in whether the price is passed.
			DPayManager.startRechargeActivity(context, info.getOrderId(),
					info.getMid() + "|"
							+ GlobalData.initData.getInt("moyoAppId") + "|"
							+ GlobalData.initData.getInt("cid") + "|"
							+ info.getOrderId() + "|" + info.getUserInfo());
		} else {
			DPayManager.startRechargeActivity(context, info.getOrderId(),
					info.getMid() + "|"
							+ GlobalData.initData.getInt("moyoAppId") + "|"
							+ GlobalData.initData.getInt("cid") + "|"
							+ info.getOrderId() + "|" + info.getUserInfo(),
					info.getPrice());
		}

		this.context = context;
	}

	/**
	 * 扣点个人中心接口
	 * 
	 * @param context
	 */
	public final void openUserCenter(Context context) {
		DPayManager.startUserCenterActivity(context);
		this.context = context;
	}

	/**
	 * 用户登陆接口
	 */

	public final void login(Context context, Bundle bundle,
			OnMoyoProcessListener listener) {
		// Stored first, because DPayLoginHandler's response chain reports to this field.
		loginListener = listener;
		// 开发者需配置AppId与AppKey
		DPayManager.init(context);
		// The bundle must carry "appId" and "appKey"; the platform identifiers come from it, not
		// from GlobalData.
		DPayManager.setAppId(bundle.getString("appId"));
		DPayManager.setAppKey(bundle.getString("appKey"));
		DPayManager.setLoginListener(dpayLoginCallback);
		DPayManager.setRechargeListener(dpayRechargeCallback);
		DPayManager.setSwitchAccountListener(dpaySwitchAccountCallback);
		DPayManager.login(context); // 开始使用时需调用该方法，登录本应用
		this.context = context;
	}

	public final void changeAccount(Context context,
			OnMoyoProcessListener listener) {
		// Reuses loginListener, the same field the login response handlers report to.
		loginListener = listener;
		DPayManager.switchAccount(context);// 切换帐号
		this.context = context;
	}

}
