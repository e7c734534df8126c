/*
 * Polls the server to confirm an order after payment. Message what 2 shows a blocking progress
 * dialog, sets the counter to 1 and schedules the first MI_CHECK_ORDER task after 2000 ms. What 3
 * passes the order to SDKMIChannel.checkPayOrder. What 1 carries a check result and either reports
 * success, gives up, or schedules another check. The dialog is kept on the channel so later
 * messages can dismiss it.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.lorvaria.platform.scheduling.MoyoTaskHandler;
import com.lorvaria.platform.scheduling.MoyoTasks;
import com.lorvaria.platform.scheduling.Scheduler;
import com.lorvaria.platform.scheduling.Task;

final class MiChannelHandler extends Handler {
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 2:
				channel.progressDialog = ProgressDialog.show(channel.context, "", "订单处理中,请耐心等待...", true);
				channel.progressDialog.setCancelable(false);
				MoyoPayInfo payInfo = (MoyoPayInfo)msg.obj;
				payInfo.setCounter(1);
				Task task = new Task();
				task.id = MoyoTasks.MI_CHECK_ORDER;
				task.parameters.put("payInfo", payInfo);
				Scheduler.getInstance().addScheduledTask(task, 2000, false, MoyoTaskHandler.getInstance());
				break;
			case 1:
				MoyoPayInfo payInfo2 = (MoyoPayInfo)msg.obj;
				// The check status is stored as a numeric string; a non-number throws
				// NumberFormatException here.
				int status = Integer.parseInt(payInfo2.getCheckStatus());
				if (status == 1) {
					channel.payListener.callback(status, null);
					if (channel.progressDialog != null) {
						channel.progressDialog.dismiss();
					}
                } else {
                    // After the eighth check without status 1, the caller gets code 2 with a
                    // message holding the user info and order id.
                    if (payInfo2.getCounter() >= 8) {
                        String msg2 = "订单处理失败，您的订单号：["+ payInfo2.getUserInfo() + "_" + payInfo2.getOrderId() +"]";
                        channel.payListener.callback(2, msg2);
    					if (channel.progressDialog != null) {
    						channel.progressDialog.dismiss();
    					}
                    } else {
                    	payInfo2.setCounter(payInfo2.getCounter() + 1);
                        Task task2 = new Task();
                        task2.id = MoyoTasks.MI_CHECK_ORDER;
                        task2.parameters.put("payInfo", payInfo2);
                        // The delay grows with the counter: after the increment the second check
                        // waits 4000 ms, the third 6000 ms, and the eighth 16000 ms.
                        Scheduler.getInstance().addScheduledTask(task2, (int)(payInfo2.getCounter() * 2000), false, MoyoTaskHandler.getInstance());
                    }
                }
				break;
			case 3:
				MoyoPayInfo payInfo3 = (MoyoPayInfo)msg.obj;
				SDKMIChannel.checkPayOrder(channel, channel.context, payInfo3);
				break;
		}
	}

	MiChannelHandler(SDKMIChannel channel) {
		this.channel = channel;
	}

	final SDKMIChannel channel;	
}
