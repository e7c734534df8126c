/*
 * Handles the backend reply to a 4399 order request. On status 1 the returned order_id replaces
 * the one in MoyoPayInfo, and the info is sent to the channel's mHandler with what 2. Any other
 * status shows err_msg in a notice whose callback does nothing. The progress dialog is closed on
 * every path, and plain or stream data are ignored.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class PayOrderResponse4399 implements HttpResponseEx {
    final SDK4399Channel channel;
    private final Context context;
    private final ProgressDialog dialog;
    private final MoyoPayInfo payInfo;

    PayOrderResponse4399(SDK4399Channel sdk4399Channel, ProgressDialog progressDialog, Context context, MoyoPayInfo moyoPayInfo) {
        this.channel = sdk4399Channel;
        this.dialog = progressDialog;
        this.context = context;
        this.payInfo = moyoPayInfo;
    }

    @Override
    public final void plainDataArrived(ByteArrayOutputStream byteArrayOutputStream) {
    }

    @Override
    public final void streamDataArrived(InputStream inputStream, String str) {
    }

    @Override
    public final void jsonDataArrived(JSONObject jSONObject) {
        if (jSONObject != null) {
            Log.i("jsonObject", jSONObject.toString());
            try {
                // Status 7 is not followed by a return, so it also reaches the next check and
                // takes its else branch.
                if (jSONObject.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(this.context, jSONObject.getString("msg"), new DismissOnlyCallback(this, this.dialog));
                }
                if (jSONObject.getInt("status") == 1) {
                    this.payInfo.setOrderId(jSONObject.getString("order_id"));
                    Message message = new Message();
                    message.what = 2;
                    message.obj = this.payInfo;
                    this.channel.mHandler.sendMessage(message);
                } else {
                    UtilsMoyo.showMaintenance(this.context, jSONObject.getString("err_msg"), new NoOpCallback(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.dialog.dismiss();
            return;
        }
        this.dialog.dismiss();
    }
}
