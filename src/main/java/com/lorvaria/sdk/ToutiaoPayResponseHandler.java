/*
 * Handles the JSON reply to a Toutiao payment order request. Status 1 writes the reply's order_id
 * into the caller's MoyoPayInfo and posts that object to channel.mHandler, where the payment is
 * started. Status 7 shows the msg notice, and other statuses show err_msg. The progress dialog is
 * closed once the reply is handled; pay results arrive later through the payment callback.
 */
package com.lorvaria.sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Message;

import com.lorvaria.net.HttpResponseEx;
import com.lorvaria.platform.UtilsMoyo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class ToutiaoPayResponseHandler implements HttpResponseEx {
    final SDkToutiaoChannel channel;
    private final ProgressDialog dialog;
    private final Context context;
    private final MoyoPayInfo info;

    ToutiaoPayResponseHandler(SDkToutiaoChannel toutiaoChannel, ProgressDialog dialog1, Context context1, MoyoPayInfo orderInfo){
        channel = toutiaoChannel;
        dialog = dialog1;
        context = context1;
        info = orderInfo;
    }

    @Override
    public final void jsonDataArrived(JSONObject jsonObject) {
        // A null reply closes the dialog, and nothing further is reported from here.
        if (jsonObject == null) {
            dialog.dismiss();
        } else {
            try {
                if (jsonObject.getInt("status") == 7) {
                    UtilsMoyo.showMaintenance(context, jsonObject.getString("msg"), new ToutiaoPayMaintenanceListener(this, dialog));
                }
                if (jsonObject.getInt("status") == 1) {
                    // This changes the caller's own MoyoPayInfo object, so the order id it carries
                    // afterwards is the one from this reply.
                    info.setOrderId(jsonObject.getString("order_id"));
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = info;
                    // The posted object is the same MoyoPayInfo, so the handler that receives it
                    // reads the order id just set.
                    channel.mHandler.sendMessage(msg);
                } else {
                    UtilsMoyo.showMaintenance(context, jsonObject.getString("err_msg"), new ToutiaoPayErrorListener(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached for every parsed status and after a JSONException, such as one from a
            // missing status or order_id.
            dialog.dismiss();
        }
    }
    @Override
    public final void streamDataArrived(InputStream inputStream, String s) { }

    @Override
    public final void plainDataArrived(ByteArrayOutputStream byteArrayOutputStream) { }
}
