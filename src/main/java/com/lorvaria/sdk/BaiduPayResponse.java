/*
 * Maps the Baidu SDK pay result to listener codes: 1 with the payer's user info for success, 2 for
 * failure and 3 for cancel. In a setup whose initData marks isSingle, a success does not report at
 * once. It shows a blocking dialog and schedules a BAIDU_CHECK_ORDER task that carries payInfo.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;

import com.baidu.gamesdk.IResponse;
import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.scheduling.MoyoTaskHandler;
import com.lorvaria.platform.scheduling.MoyoTasks;
import com.lorvaria.platform.scheduling.Scheduler;
import com.lorvaria.platform.scheduling.Task;

final class BaiduPayResponse implements IResponse {
	final SDKBaiduChannel channel;
	private final OnMoyoProcessListener listener;
	private final MoyoPayInfo payInfo;
	private final Context context;

	BaiduPayResponse(SDKBaiduChannel channel, Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
		this.channel = channel;
		this.context = context;
		this.payInfo = payInfo;
		this.listener = listener;
	}

	@Override
	public void onResponse(int resultCode, String resultDesc, Object extraData) {
		String msg;
		switch (resultCode) {
		case 0:
			msg = "支付成功:" + resultDesc;
			// isSingle decides whether a success needs the order check before anything is
			// reported.
			if (GlobalData.initData.getBoolean("isSingle")) {
				// The dialog is kept in channel.progressDialog, where code outside this method can
				// reach it to close it.
				channel.progressDialog = ProgressDialog.show(context, "",
						"订单处理中,请耐心等待...", true);
				channel.progressDialog.setCancelable(false);
				payInfo.setCounter(1);
				Task task = new Task();
				task.id = MoyoTasks.BAIDU_CHECK_ORDER;
				task.parameters.put("payInfo", payInfo);
				// The check runs once after 2000 ms through MoyoTaskHandler; no listener call
				// happens on this path.
				Scheduler.getInstance().addScheduledTask(task, 2000, false,
						MoyoTaskHandler.getInstance());
			} else {
				listener.callback(1, payInfo.getUserInfo());
			}
			break;
		case -32:
			// Result code -32 is reported as a success with the user info, the same as a success
			// outside single mode.
			listener.callback(1, payInfo.getUserInfo());
			break;
		case -31:
			msg = "支付失败：" + resultDesc;
			listener.callback(2, null);
			break;
		case -30:
			listener.callback(3, null);
			break;
		// Any other result code reports nothing.
		default:
			break;
		}
	}
}
