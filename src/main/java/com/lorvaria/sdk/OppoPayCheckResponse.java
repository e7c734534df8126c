/*
 * Turns the server's reply to a payment-status check into a check status on the MoyoPayInfo, then
 * hands that object to the channel's mHandler as message 1. Status 1 copies check_status, and any
 * other status or a null reply sets "2". Status 7 also shows the maintenance notice, with a
 * listener that ignores its result, and then still sends the handler message.
 */
package com.lorvaria.sdk;

import android.content.Context;
import android.os.Message;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class OppoPayCheckResponse implements HttpResponseEx {

    private final Context context;
    private final MoyoPayInfo payInfo;
    private final SDKOppoChannel channel;

    OppoPayCheckResponse(SDKOppoChannel channel,
                         Context context,
                         MoyoPayInfo payInfo) {
        this.channel = channel;
        this.context = context;
        this.payInfo = payInfo;
    }

    @Override
    public void jsonDataArrived(JSONObject jsonObject) {
        // A null reply counts as not yet confirmed, so the handler checks again.
        if (jsonObject != null) {
            try {
                if (jsonObject.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(this.context, jsonObject.getString("msg"), new OppoNoopCallback(this));
                }
                // This test runs even after the status-7 branch, so a status-7 reply also falls
                // into the else branch below.
                if (jsonObject.getInt("status") == 1) {
                    // For example, check_status 0 is stored as the string "0", while a JSON null
                    // or missing key stores "2".
                    this.payInfo.setCheckStatus(jsonObject.isNull("check_status") ? String.valueOf(2) : String.valueOf(jsonObject.getInt("check_status")));
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = payInfo;
                    channel.mHandler.sendMessage(msg);
                } else {
                    this.payInfo.setCheckStatus(String.valueOf(2));
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = payInfo;
                    this.channel.mHandler.sendMessage(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (this.channel.progressDialog != null) {
                    this.channel.progressDialog.dismiss();
                }
            }
        } else {
            this.payInfo.setCheckStatus(String.valueOf(2));
            // obtainMessage(1, payInfo) carries the same what and obj values as the Message
            // objects built explicitly above.
            this.channel.mHandler.sendMessage(this.channel.mHandler.obtainMessage(1, payInfo));
        }

    }

    @Override
    public void streamDataArrived(InputStream stream, String type) {

    }

    @Override
    public void plainDataArrived(ByteArrayOutputStream buffer) {

    }

}
