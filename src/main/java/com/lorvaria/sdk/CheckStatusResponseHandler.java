/*
 * Turns the Moyo server's reply to an order status check into a check status string on the shared
 * pay info, then posts message 1 carrying that pay info to the channel's mHandler. Status 1 copies
 * the reply's check_status, falling back to 2 when that field is missing or null. Any other
 * status, and a null reply, stores 2. Status 7 also shows the maintenance message with a callback
 * that ignores the result.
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

final class CheckStatusResponseHandler implements HttpResponseEx {
    /**
     * Supplies mHandler for the result message and progressDialog, which is closed when the reply
     * can't be read.
     */
    final SDKMoyoChannel channel;
    private final Context context;
    private final MoyoPayInfo payInfo;

    CheckStatusResponseHandler(SDKMoyoChannel channel, Context context, MoyoPayInfo payInfo) {
        this.channel = channel;
        this.context = context;
        this.payInfo = payInfo;
    }

    @Override
    public final void plainDataArrived(ByteArrayOutputStream baos) {
    }

    @Override
    public final void streamDataArrived(InputStream is, String type) {
    }

    @Override
    public final void jsonDataArrived(JSONObject json) {
        // A null reply counts as not yet confirmed, so the handler checks again.
        if (json != null) {
            try {
                // Status 7 does not return: after the notice is shown, the status 1 test fails, so
                // 2 is still stored and message 1 is still posted.
                if (json.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(this.context, json.getString("msg"), new NoopCallback2(this));
                }
                if (json.getInt("status") == 1) {
                    // Example: check_status 1 stores "1"; a null or absent check_status stores
                    // "2".
                    this.payInfo.setCheckStatus(json.isNull("check_status") ? String.valueOf(2) : String.valueOf(json.getInt("check_status")));
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = this.payInfo;
                    this.channel.mHandler.sendMessage(msg);
                    return;
                }
                this.payInfo.setCheckStatus(String.valueOf(2));
                Message msg2 = new Message();
                msg2.what = 1;
                msg2.obj = this.payInfo;
                this.channel.mHandler.sendMessage(msg2);
            } catch (JSONException e) {
                e.printStackTrace();
                if (this.channel.progressDialog != null) {
                    this.channel.progressDialog.dismiss();
                }
            }
        } else {
            this.payInfo.setCheckStatus(String.valueOf(2));
            // obtainMessage(1, payInfo) builds the same message as the ones assembled by hand
            // above.
            this.channel.mHandler.sendMessage(this.channel.mHandler.obtainMessage(1, this.payInfo));
        }
    }
}
