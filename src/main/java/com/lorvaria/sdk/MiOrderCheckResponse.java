/*
 * Handles one order-check reply and returns it to the channel's handler as a what-1 message
 * carrying the order, where MiChannelHandler decides whether to finish or poll again. Status 1
 * copies check_status into the order, using 2 when it is null. Any other status, and a null reply,
 * set 2. A JSONException sends no message and only closes the progress dialog, so polling stops
 * there.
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

final class MiOrderCheckResponse implements HttpResponseEx {

    private final MoyoPayInfo payInfo;
    private final Context context;
    public void streamDataArrived(InputStream in, String encoding) {
    }

    public void jsonDataArrived(JSONObject jsonObj) {

        if (jsonObj != null) {
            try {
                if (jsonObj.getInt("status") == 7) {
                    // Status 7 shows the message with a callback that does nothing, then still
                    // takes the non-1 branch below.
                    UtilsMoyo.showMaintenance(context, jsonObj.getString("msg"), new NoOpCallback2(this));
                }
                if (jsonObj.getInt("status") == 1) {
                    // For example, check_status 1 is stored as "1", which the handler treats as
                    // success.
                    payInfo.setCheckStatus(jsonObj.isNull("check_status")?String.valueOf(2):String.valueOf(jsonObj.getInt("check_status")));
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = payInfo;
                    channel.mHandler.sendMessage(msg);
                } else {
                    payInfo.setCheckStatus(String.valueOf(2));
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = payInfo;
                    channel.mHandler.sendMessage(msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                if (channel.progressDialog != null) {
                    channel.progressDialog.dismiss();
                }
            }
        } else {
            // No reply counts as not yet confirmed, so the handler checks again.
            payInfo.setCheckStatus(String.valueOf(2));
            channel.mHandler.sendMessage(channel.mHandler.obtainMessage(1, payInfo));
        }

    }

    public void plainDataArrived(ByteArrayOutputStream out) {
    }


    MiOrderCheckResponse(SDKMIChannel channel, Context context, MoyoPayInfo info) {
        this.channel = channel;
        this.context = context;
        payInfo = info;
    }

    final SDKMIChannel channel;
}
