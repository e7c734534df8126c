/*
 * Handles the official Moyo SDK pay reply, reading its "code". Code 1 with isSingle set shows a
 * non-cancelable dialog, sets the counter to 1 and schedules a MOYO_CHECK_ORDER task after 2000
 * ms, so the result comes later from the order check. Code 1 without isSingle, and any other code,
 * go straight to the listener with null data. A reply without an integer code is only logged, and
 * the listener is never called.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;

import com.lorvaria.interfaces.OnMoyoProcessListener;
import com.lorvaria.moyosdk.MoyoOfficialListener;
import com.lorvaria.platform.GlobalData;
import com.lorvaria.platform.scheduling.MoyoTaskHandler;
import com.lorvaria.platform.scheduling.MoyoTasks;
import com.lorvaria.platform.scheduling.Scheduler;
import com.lorvaria.platform.scheduling.Task;

import org.json.JSONException;
import org.json.JSONObject;

final class OrderCheckListener implements MoyoOfficialListener {
    final SDKMoyoChannel channel;
    private final Context context;
    private final MoyoPayInfo payInfo;
    private final OnMoyoProcessListener listener;

    OrderCheckListener(SDKMoyoChannel channel, Context context, MoyoPayInfo payInfo, OnMoyoProcessListener listener) {
        this.channel = channel;
        this.context = context;
        this.payInfo = payInfo;
        this.listener = listener;
    }

    @Override
    public final void callBack(JSONObject json) {
        try {
            int status = json.getInt("code");
            if (status == 1) {
                if (GlobalData.initData.getBoolean("isSingle")) {
                    // Stored on the channel so the order check handler can close it when checking
                    // ends.
                    this.channel.progressDialog = ProgressDialog.show(this.context, "", "订单处理中,请耐心等待...", true);
                    this.channel.progressDialog.setCancelable(false);
                    // The counter starts at 1, so this first check counts toward the limit of 8.
                    this.payInfo.setCounter(1);
                    Task task = new Task();
                    task.id = MoyoTasks.MOYO_CHECK_ORDER;
                    task.parameters.put("payInfo", this.payInfo);
                    Scheduler.getInstance().addScheduledTask(task, 2000, false, MoyoTaskHandler.getInstance());
                    return;
                }
                this.listener.callback(status, null);
                return;
            }
            this.listener.callback(status, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
