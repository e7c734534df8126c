/*
 * Handles the game center payment result for the Oppo channel. Failure reports 2. When the
 * isSingle flag is set, success does not report yet. It shows a non-cancelable progress dialog and
 * schedules an OPPO_CHECK_ORDER task after 2000 ms, leaving the outcome to the order check.
 * Otherwise success reports 1 with the user info at once.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;

import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.scheduling.MoyoTaskHandler;
import com.lorvaria.platform.scheduling.MoyoTasks;
import com.lorvaria.platform.scheduling.Scheduler;
import com.lorvaria.platform.scheduling.Task;
import com.nearme.gamecenter.open.api.ApiCallback;

final class OppoPayCallback implements ApiCallback {
    final SDKOppoChannel channel;

    OppoPayCallback(SDKOppoChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void onFailure(String message, int code) {
        this.channel.payListener.callback(2, null);
    }

    @Override
    public final void onSuccess(String message, int code) {
        if (GlobalData.initData.getBoolean("isSingle")) {
            // The dialog is stored on the channel so the order check handler can close it when
            // checking ends.
            this.channel.progressDialog = ProgressDialog.show(this.channel.context, "", "订单处理中,请耐心等待...", true);
            this.channel.progressDialog.setCancelable(false);
            // Starting at 1 makes this first check count toward the limit of 8 in the check
            // handler.
            this.channel.payInfo.setCounter(1);
            Task task = new Task();
            task.id = MoyoTasks.OPPO_CHECK_ORDER;
            task.parameters.put("payInfo", this.channel.payInfo);
            Scheduler.getInstance().addScheduledTask(task, 2000, false, MoyoTaskHandler.getInstance());
            return;
        }
        this.channel.payListener.callback(1, this.channel.payInfo.getUserInfo());
    }
}
