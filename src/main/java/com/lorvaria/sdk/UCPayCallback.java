/*
 * Turns the UCGameSDK pay result into listener codes. Code -500 reports 3 and -10 reports 2. Code
 * 0 with an order reports 1 with the pay info's user info or, when GlobalData's "isSingle" is
 * true, opens a blocking progress dialog and schedules an order check.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.info.OrderInfo;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.scheduling.MoyoTaskHandler;
import com.lorvaria.platform.scheduling.MoyoTasks;
import com.lorvaria.platform.scheduling.Scheduler;
import com.lorvaria.platform.scheduling.Task;

final class UCPayCallback implements UCCallbackListener {
	UCPayCallback(SDKUCChannel channel, Context context,
			MoyoPayInfo moyopayinfo,
			OnMoyoProcessListener listener) {
		this.channel = channel;
		this.context = context;
		payInfo = moyopayinfo;
		this.listener = listener;
	}

	public final void callback(int i, Object obj) {
		// The cast runs before the switch, so data that isn't an OrderInfo throws for every code;
		// null passes.
		OrderInfo orderinfo = (OrderInfo) obj;
		switch (i) {
		case -500: {
			String s1 = (new StringBuilder(String.valueOf(""))).append(
					"UCGameSDK支付界面退出\n").toString();
			listener.callback(3, null);
			Log.e("UCGameSDK", s1);
			break;
		}
		case -10:
			Log.e("UCGameSDK",
					(new StringBuilder(String.valueOf(""))).append(
							"UCGameSDK调用支付接口失败，未初始化\n").toString());
			listener.callback(2, null);
			break;
		// Code 0 with a null order, and any unlisted code, send no callback.
		case 0:
			if (orderinfo != null) {
				String s = "UCGameSDK调用支付下订单成功。支付回调信息＝"
						+ (new StringBuilder(String.valueOf(orderinfo
								.getOrderAmount()))).append(",")
								.append(orderinfo.getOrderId()).append(",")
								.append(orderinfo.getPayWay()).toString();
				Log.d("UCGameSDK", s);
				// single-player builds poll the server for the order state
				if (GlobalData.initData.getBoolean("isSingle")) {
					// The dialog is stored on the channel so UCCheckOrderResponse can close it,
					// and setCancelable(false) stops the user from dismissing it during the check.
					channel.progressDialog = ProgressDialog.show(context, "",
							"\u8ba2\u5355\u5904\u7406\u4e2d,\u8bf7\u8010\u5fc3\u7b49\u5f85...",
							true);
					channel.progressDialog.setCancelable(false);
					// The counter starts at 1. The UC_CHECK_ORDER task carries the pay info and is
					// scheduled with a delay argument of 2000, handled by MoyoTaskHandler.
					payInfo.setCounter(1);
					Task task1 = new Task();
					task1.id = MoyoTasks.UC_CHECK_ORDER;
					task1.parameters.put("payInfo", payInfo);
					Scheduler.getInstance().addScheduledTask(task1, 2000, false,
							MoyoTaskHandler.getInstance());
				} else {
					listener.callback(1, payInfo.getUserInfo());
				}
			}
			break;
		default:
			break;
		}
	}

	final SDKUCChannel channel;
	private final Context context;
	private final MoyoPayInfo payInfo;
	private final OnMoyoProcessListener listener;
}
