/*
 * Drives Oppo order confirmation on the handler's looper. Message 3 hands the pay info to
 * checkPayOrder. Message 1 carries a pay info whose check status either ends the flow or schedules
 * another OPPO_CHECK_ORDER task. It shares payListener, progressDialog and the pay info's counter
 * with OppoPayCallback.
 */
package com.lorvaria.sdk;

import android.os.Handler;
import android.os.Message;

import com.lorvaria.platform.scheduling.MoyoTaskHandler;
import com.lorvaria.platform.scheduling.MoyoTasks;
import com.lorvaria.platform.scheduling.Scheduler;
import com.lorvaria.platform.scheduling.Task;

final class OppoPayCheckHandler extends Handler {
    final SDKOppoChannel channel;

    OppoPayCheckHandler(SDKOppoChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                MoyoPayInfo payInfo = (MoyoPayInfo) msg.obj;
                // The check status must be a numeric string; anything else throws
                // NumberFormatException.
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
                    task.id = MoyoTasks.OPPO_CHECK_ORDER;
                    task.parameters.put("payInfo", payInfo);
                    // The delay is counter × 2000 ms. Counter 2 waits 4000 ms, and counter 8 waits
                    // 16000 ms. With the first 2000 ms, the scheduled delays alone add up to 72000
                    // ms before the failure report.
                    Scheduler.getInstance().addScheduledTask(task, (int) (2000 * ((long) payInfo.getCounter())), false, MoyoTaskHandler.getInstance());
                    return;
                }
            case 3:
                MoyoPayInfo tempInfo = (MoyoPayInfo) msg.obj;
                SDKOppoChannel.checkPayOrder(this.channel, this.channel.context, tempInfo);
                return;
            default:
                return;
        }
    }
}
