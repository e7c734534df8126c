/*
 * Drives Moyo order confirmation on the handler's looper. Message 3 queries the order through
 * checkPayOrder. Message 1 carries a pay info with its check status, as CheckStatusResponseHandler
 * posts it. That message either ends the flow or schedules another MOYO_CHECK_ORDER task with a
 * growing delay. It shares payListener, progressDialog and the pay info's counter with
 * OrderCheckListener.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;

import com.lorvaria.platform.scheduling.MoyoTaskHandler;
import com.lorvaria.platform.scheduling.MoyoTasks;
import com.lorvaria.platform.scheduling.Scheduler;
import com.lorvaria.platform.scheduling.Task;

final class PayOrderCheckHandler extends Handler {
    final SDKMoyoChannel channel;

    PayOrderCheckHandler(SDKMoyoChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                MoyoPayInfo payInfo = (MoyoPayInfo) msg.obj;
                // CheckStatusResponseHandler stores "2" for anything unconfirmed, so 2 leads to a
                // retry until the counter reaches 8.
                int status = Integer.parseInt(payInfo.getCheckStatus());
                // Confirmed: report 1 and close the dialog if one was shown.
                if (status == 1) {
                    this.channel.payListener.callback(status, null);
                    if (this.channel.progressDialog != null) {
                        this.channel.progressDialog.dismiss();
                        return;
                    }
                    return;
                } else if (payInfo.getCounter() >= 8) {
                    this.channel.payListener.callback(2, "订单处理失败，您的订单号：[" + payInfo.getUserInfo() + "_" + payInfo.getOrderId() + "]");
                    if (this.channel.progressDialog != null) {
                        this.channel.progressDialog.dismiss();
                        return;
                    }
                    return;
                } else {
                    // Poll the order again, waiting longer after each attempt
                    payInfo.setCounter(payInfo.getCounter() + 1);
                    Task task = new Task();
                    task.id = MoyoTasks.MOYO_CHECK_ORDER;
                    task.parameters.put("payInfo", payInfo);
                    // Delay is counter × 2000 ms. For example, counter 3 waits 6000 ms and counter
                    // 8 waits 16000 ms, so the scheduled delays after the first 2000 ms total
                    // 70000 ms.
                    Scheduler.getInstance().addScheduledTask(task, (int) (((long) payInfo.getCounter()) * 2000), false, MoyoTaskHandler.getInstance());
                    return;
                }
            // Message 3 asks for the order status on the Moyo server.
            case 3:
                MoyoPayInfo tempInfo = (MoyoPayInfo) msg.obj;
                SDKMoyoChannel.checkPayOrder(this.channel, this.channel.context, tempInfo);
                return;
            default:
                return;
        }
    }
}
