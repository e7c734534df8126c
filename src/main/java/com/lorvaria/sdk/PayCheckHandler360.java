/*
 * Polls the status of a 360 order on this handler's thread. A message with what 3 asks
 * SDK360Channel to check the order, and what 1 receives the checked MoyoPayInfo. A check status of
 * 1 reports success and closes the progress dialog. Otherwise the check is rescheduled through the
 * Scheduler for up to 8 retries, after which failure is reported with the order reference. Other
 * what values are ignored.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;

import com.lorvaria.platform.scheduling.MoyoTaskHandler;
import com.lorvaria.platform.scheduling.MoyoTasks;
import com.lorvaria.platform.scheduling.Scheduler;
import com.lorvaria.platform.scheduling.Task;

final class PayCheckHandler360 extends Handler {
    final SDK360Channel channel;

    PayCheckHandler360(SDK360Channel sdk360Channel) {
        this.channel = sdk360Channel;
    }

    @Override
    public final void handleMessage(Message message) {
        Task task;
        String str;
        switch (message.what) {
            case 1:
                MoyoPayInfo moyoPayInfo = (MoyoPayInfo) message.obj;
                // getCheckStatus must hold a decimal integer, otherwise NumberFormatException is
                // thrown out of the handler.
                int parseInt = Integer.parseInt(moyoPayInfo.getCheckStatus());
                if (parseInt == 1) {
                    this.channel.payListener.callback(parseInt, null);
                    if (this.channel.progressDialog != null) {
                        this.channel.progressDialog.dismiss();
                        return;
                    }
                    return;
                } else if (moyoPayInfo.getCounter() < 8) {
                    // Retry the order check with a growing delay
                    moyoPayInfo.setCounter(moyoPayInfo.getCounter() + 1);
                    task = new Task();
                    task.id = MoyoTasks.QIHU_CHECK_ORDER;
                    task.parameters.put("payInfo", moyoPayInfo);
                    // The delay grows with the counter: 2000 ms on the first retry, 4000 on the
                    // second and 16000 on the eighth, about 72 seconds in total.
                    Scheduler.getInstance().addScheduledTask(task, (int) (2000L * moyoPayInfo.getCounter()), false, MoyoTaskHandler.getInstance());
                    return;
                } else {
                    // The message tells the player the order failed and cites userInfo and orderId
                    // joined by an underscore.
                    str = "订单处理失败，您的订单号：[" + moyoPayInfo.getUserInfo() + "_" + moyoPayInfo.getOrderId() + "]";
                    this.channel.payListener.callback(2, str);
                    if (this.channel.progressDialog != null) {
                        this.channel.progressDialog.dismiss();
                        return;
                    }
                    return;
                }
            case 3:
                SDK360Channel.checkPayOrder(this.channel, this.channel.context, (MoyoPayInfo) message.obj);
                return;
            default:
                return;
        }
    }
}
