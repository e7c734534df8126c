/*
 * Drives the polling loop for a Baidu payment check. Message 3 starts a check through
 * SDKBaiduChannel.checkPayOrder; message 1 carries the pay info after a reply and reports success,
 * schedules the next check task, or gives up once the retry limit is reached. The progress dialog
 * is closed on success and on giving up.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;

import com.lorvaria.platform.scheduling.MoyoTaskHandler;
import com.lorvaria.platform.scheduling.MoyoTasks;
import com.lorvaria.platform.scheduling.Scheduler;
import com.lorvaria.platform.scheduling.Task;

final class BaiduPayCheckHandler extends Handler {

	final SDKBaiduChannel channel;
	
	BaiduPayCheckHandler(final SDKBaiduChannel channel) {
		this.channel = channel;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				MoyoPayInfo payInfo = (MoyoPayInfo) msg.obj;
				int checkStatus = Integer.parseInt(payInfo.getCheckStatus());
				if (checkStatus == 1) {
					channel.payListener.callback(checkStatus, null);
					if (channel.progressDialog != null) {
						channel.progressDialog.dismiss();
					}
					return;
				}
				// The counter goes 1 to 8 with delays of 2000 ms times the counter, 2 s, 4 s up to
				// 16 s, 72 s in all; after that status 2 is reported with the user info and order
				// id.
				if (payInfo.getCounter() < 8) {
					// 未确认时按递增间隔再次查询订单
					payInfo.setCounter(payInfo.getCounter() + 1);
					Task task = new Task();
					task.id = MoyoTasks.BAIDU_CHECK_ORDER;
					task.parameters.put("payInfo", payInfo);
					Scheduler.getInstance().addScheduledTask(task,(int) (2000L * payInfo.getCounter()), false,MoyoTaskHandler.getInstance());
				} else {
					String msgReturn = "订单处理失败，您的订单号：["+ payInfo.getUserInfo()+ "_"+ payInfo.getOrderId()+ "]";
					channel.payListener.callback(2, msgReturn);
					if (channel.progressDialog != null) {
						channel.progressDialog.dismiss();
					}
				}
				break;
			case 3:
				MoyoPayInfo payInfo2 = (MoyoPayInfo) msg.obj;
				SDKBaiduChannel.checkPayOrder(channel, channel.context, payInfo2);
				break;
		}
	}
	
}
