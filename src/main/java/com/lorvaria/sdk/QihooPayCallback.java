/*
 * Handles the 360 payment result JSON by its error_code. Code 0 either reports 1 with the user
 * info or, when initData marks the game as single, shows a blocking progress dialog and schedules
 * an order check. Code 1 reports 2 and -1 reports 3, each with the error message. Other codes and
 * unparsable data report nothing.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.scheduling.MoyoTaskHandler;
import com.lorvaria.platform.scheduling.MoyoTasks;
import com.lorvaria.platform.scheduling.Scheduler;
import com.lorvaria.platform.scheduling.Task;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class QihooPayCallback implements IDispatcherCallback {
	final SDK360Channel channel;
	private final MoyoPayInfo payInfo;
	private final Context context;
	private final OnMoyoProcessListener listener; 

	QihooPayCallback(SDK360Channel channel,Context context,
			MoyoPayInfo payInfo,OnMoyoProcessListener listener) {
		this.channel = channel;
		this.context = context;
		this.payInfo = payInfo;
		this.listener = listener;
	}

	public void onFinished(String data) {
		try {
			JSONObject jsonRes = new JSONObject(data);
			int ret = jsonRes.getInt("error_code");
			switch (ret) {
			case 0:
				// 返回0 说明支付完成，但是不一定成功，建议最终结果以服务器查询为准：

				if (GlobalData.initData.getBoolean("isSingle")) {
					// Stored on the channel so QihooOrderCheckHandler can dismiss it when a check
					// reply cannot be parsed; non-cancelable so the user cannot close it while
					// waiting.
					channel.progressDialog = ProgressDialog.show(
							context,
							"", "订单处理中,请耐心等待...", true);
					channel.progressDialog.setCancelable(false);

					// The counter starts at 1 for this first check, which is scheduled 2000 ms
					// later.
					payInfo.setCounter(1);
					Task task = new Task();
					task.id = MoyoTasks.QIHU_CHECK_ORDER;
					task.parameters.put("payInfo", payInfo);
					Scheduler.getInstance().addScheduledTask(task, 2000, false, MoyoTaskHandler.getInstance());
				} else {
					listener.callback(1, payInfo.getUserInfo());
				}
				break;
			case 1:
				String errorMsg = jsonRes.getString("error_msg");
				listener.callback(2, errorMsg);
				break;
			case -1:
				String errorMsg2 = jsonRes.getString("error_msg");
				listener.callback(3, errorMsg2);
				break;
			default:
				break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
